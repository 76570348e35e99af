/*
 * Shows the list of delivery types in a bottom sheet. A DeliveryTypeAdapter reads its rows from
 * the view model's deliveryTypeItems. Lifecycle events are forwarded to the view model: cancelling
 * the sheet calls onResume, resuming calls resume, and destroying calls onClose. inject() runs
 * before the adapter and binding read viewModel.
 */
package com.belronex.booking.presentation.delivery.deliverytype

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.booking.databinding.AbstractOrderItemsBinding
import app.booking.deliverytype2.DeliveryTypeAdapter
import app.booking.deliverytype2.DeliveryTypeListViewModel
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.inject
import com.belronex.starminicabsApp.booking.R

class DeliveryTypeListBottomSheetFragment : BaseBottomSheetDialogFragment<DeliveryTypeListViewModel>() {

    lateinit var binding: AbstractOrderItemsBinding
    lateinit var adapter: DeliveryTypeAdapter

    /**
     * A cancel comes from a tap outside the sheet or a back press. It reports to the view model
     * through onResume, a different call from the resume made in this fragment's own onResume.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_type_list_bottom_sheet,
            container,
            false
        )

        inject()

        // The lambda reads the LiveData value each time it is called, so the adapter sees the
        // latest list rather than a copy. A null value counts as an empty list.
        adapter = DeliveryTypeAdapter { viewModel.deliveryTypeItems.value.orEmpty() }

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DeliveryTypeListBottomSheetFragment.viewModel
            itemsList.adapter = adapter
        }

        viewModel.onScreenChanged()

        return binding.root
    }

    override fun onDestroy() {
        // onClose runs before super, while the view model is still attached to a live fragment.
        viewModel.run {
            onClose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

}
