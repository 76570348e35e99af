/*
 * Lets the user rename or delete a saved favourite. The screen binds its layout to its own view
 * model and to a shared favourites view model, then seeds both with the favourite passed in the
 * navigation arguments. Saving runs the edit on a background dispatcher and disables the save item
 * meanwhile. Deleting first raises a toast event whose observer opens a confirmation dialog. Edit
 * and delete results come back through LiveData events and are shown as custom toasts.
 */
package com.belronex.passengerapp.presentation.favourites.presentation.editfavourite

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import app.core.history.dialog.OptionsDialog
import app.databinding.BaseSetTipBinding
import app.favourite.edit.DeleteFavouriteAction
import app.favourite.edit.EditFavouriteArgs
import app.favourite.edit.EditFavouriteViewModel
import app.favourite.edit.FavouriteDeleted
import app.favourite.edit.FavouriteEdited
import app.favourite.edit.UnitValue
import app.favourites.ui.FavouritesViewModel
import app.resources.Event
import app.resources.SimpleTextWatcher
import app.presentation.base.DialogObserver
import app.ui.base.BaseFragment
import app.ui.base.ErrorDialogEvent
import app.ui.base.inject
import app.util.hideKeyboard

import com.belronex.starminicabsApp.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditFavouriteFragment : BaseFragment<EditFavouriteViewModel>() {

    lateinit var binding: BaseSetTipBinding

    /**
     * Read while the view is created, so it must be set by then; reading an unset lateinit
     * property throws.
     */
    lateinit var sharedFavouritesViewModel: FavouritesViewModel

    /**
     * Created with the fragment, but it only touches viewModel when text changes, which happens
     * after the view exists.
     */
    val favouriteNameWatcher: FavouriteNameWatcher = FavouriteNameWatcher()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_favourite, container, false)
        inject()
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setTipViewModel(viewModel)

        binding.setTip(sharedFavouritesViewModel)

        binding.toolbar.setNavigationOnClickListener { viewModel.onResume() }
        binding.toolbar.inflateMenu(R.menu.menu_edit_favourite_fragment)
        // Acts only when the shared favourite is non-null. Returning true marks the click as
        // handled.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.apply {
                sharedFavouritesViewModel.favourites.value?.let { favourite ->
                    selectTab(2)
                    hasEditFailed.value = false
                    // Runs in viewModelScope on the IO dispatcher, so the edit does not block the
                    // main thread and is not tied to this view's lifecycle.
                    viewModelScope.launch(Dispatchers.IO) { editFavourite(favourite) }
                }
            }
            binding.tipInput.hideKeyboard()
            true
        }
        binding.tipInput.addTextChangedListener(favouriteNameWatcher)
        viewModel.hasEditFailed.observe(viewLifecycleOwner, {
            binding.toolbar.menu.findItem(R.id.menu_edit_favourite_fragment_save).isEnabled = it
        })
        viewModel.navigationEvents.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is FavouriteEdited -> showSavedFeedback()
                    is FavouriteDeleted -> showDeletedFeedback()
                }
            }
        })

        // A failed save or delete comes back as a dialog event.
        viewModel.dialog.observe(viewLifecycleOwner, DialogObserver<ErrorDialogEvent>(context))
        viewModel.toastEvents.observe(viewLifecycleOwner, { event ->
            if (event.getContentIfNotHandled() != null) {
                showDeleteDialog()
            }
        })

        binding.tipRoot.setOnClickListener {
            viewModel.onTypeSelected?.invoke(sharedFavouritesViewModel.favourites.value?.type)
        }

        // Tracking runs in the background while the confirmation dialog is requested straight
        // away. The deletion itself is left to DeleteFavouriteAction once the user confirms.
        binding.detailsLayout.setOnClickListener {
            val favourite = sharedFavouritesViewModel.favourites.value
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.trackFavouriteDeletion(favourite)
            }
            // Asks for confirmation before the favourite is removed
            viewModel.toastEvents.value = Event(UnitValue)
        }

        // The navArgs delegate reads the fragment's arguments bundle when the value is first used.
        val args: EditFavouriteArgs by navArgs()
        with(viewModel) {
            setFavourite(args.favourite)
        }
        // Gives the menu and tipRoot click handlers a favourite to read; until this runs, their
        // value may be null.
        sharedFavouritesViewModel.favourites.value = args.favourite
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onViewDestroy() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showDeleteDialog() {
        // Uses the fragment's current context, which may be null if the fragment is not attached.
        OptionsDialog(
            context = context,
            titleRes = R.string.favourite_dialog_title_remove,
            messageRes = R.string.favourite_dialog_text_remove,
            positiveRes = R.string.generic_delete,
            positiveCallback = DeleteFavouriteAction(this),
            negativeRes = R.string.dialog_button_cancel
        ).show()

    }

    private fun showDeletedFeedback() = showFeedback(R.string.favourite_deleted_feedback_message)

    private fun showSavedFeedback() = showFeedback(R.string.favourite_saved_feedback_message)

    // Shows a centered toast with the favourites icon and the given message
    private fun showFeedback(messageResId: Int) {
        // When the fragment is detached there is no context, so no toast is built or shown.
        val context: Context? = getContext()
        val toast: Toast? = if (context != null) {
            Toast(context).apply {
                setGravity(Gravity.CENTER, 0, 0)
                duration = Toast.LENGTH_SHORT
                // Inflated with a null parent because the view is handed to the toast instead of a
                // layout.
                val feedbackView = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null)
                val icon: Drawable? = context.getDrawable(R.drawable.ic_favourites)
                feedbackView.findViewById<ImageView>(R.id.dialog_feedback_icon).setImageDrawable(icon)
                feedbackView.findViewById<TextView>(R.id.dialog_feedback_text).text = context.getString(messageResId)
                view = feedbackView
            }
        } else {
            null
        }
        toast?.show()
    }

    inner class FavouriteNameWatcher : SimpleTextWatcher() {
        /**
         * Validation runs on every change to the text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.validateName(s.toString())
        }
    }
}
