/*
 * Shows an offer's custom fields as a full-screen dialog list and hands every user action to
 * CustomFieldsViewModel. onCreateView inflates the binding and runs inject() before viewModel is
 * first touched. It then wires the toolbar and list, attaches input observers and finally calls
 * onScreenChanged(). Cancelling the dialog and pressing the toolbar navigation icon both end in
 * onCustomFieldsDismiss(), while any menu item leads to onCustomFieldNextClick(). onDestroy
 * empties the view model's field list.
 */
package com.belronex.booking.presentation.offer.customfields

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.booking.customfield.CustomFieldAdapter
import app.booking.customfield.CustomFieldViewModel
import app.booking.databinding.ListToolbarBinding as FragmentCustomFieldDialogBinding
import presentation.offer.customfields.CustomFieldMenuObserver
import presentation.offer.customfields.CustomFieldsViewModel
import app.ui.base.BaseDialogFragment
import app.ui.base.inject
import app.util.hideKeyboard
import com.belronex.starminicabsApp.booking.R

class CustomFieldDialogFragment : BaseDialogFragment<CustomFieldsViewModel>() {
    lateinit var binding: FragmentCustomFieldDialogBinding

    private lateinit var adapter: CustomFieldAdapter

    /**
     * Runs when the dialog is cancelled by a back press or an outside touch, so those paths
     * dismiss the same way as the navigation icon.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCustomFieldsDismiss()
    }

    override fun getTheme(): Int {
        return com.belronex.starminicabsApp.R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_custom_field_dialog,
            container,
            false
        )
        inject()
        // Passes a reference to getCustomFields rather than a list, so the adapter reads whatever
        // the view model holds at the moment it asks.
        adapter = CustomFieldAdapter(viewModel::getCustomFields)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            listViewModel = viewModel
            recyclerView.adapter = adapter
            toolbar.inflateMenu(R.menu.menu_custom_field_dialog_fragment)
            toolbar.setNavigationOnClickListener {
                viewModel.onCustomFieldsDismiss()
            }
            // The item is not checked: every menu item advances, and returning true marks the
            // click as handled.
            toolbar.setOnMenuItemClickListener { menu ->
                viewModel.onCustomFieldNextClick()
                true
            }
        }
        // Whenever the field list changes, observe the input of every current field.
        viewModel.customFields.observe(viewLifecycleOwner, object : Observer<List<CustomFieldViewModel>?> {
            override fun onChanged(fields: List<CustomFieldViewModel>?) {
                viewModel.getCustomFields().forEach {
                    // The owner is the fragment, not viewLifecycleOwner, so these observers stay
                    // registered until the fragment itself is destroyed.
                    it.input.observe(this@CustomFieldDialogFragment, CustomFieldMenuObserver(this@CustomFieldDialogFragment))
                }
            }
        })

        viewModel.onScreenChanged()
        return binding.root
    }

    override fun onDestroy() {
        // Clearing the list stops the next instance from showing stale fields before
        // onScreenChanged() refills it.
        viewModel.customFields.value = null
        super.onDestroy()
    }

    override fun onPause() {
        binding.root.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
