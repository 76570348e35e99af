/*
 * Shows the booking rating form bound to a BookingRatingViewModel. Both the system back press and
 * the toolbar arrow go to the view model's onBackPressed. The submit menu item turns on or off
 * from the validator's verdict on the current rating and comment. A store-rating prompt arrives as
 * an event and opens an options dialog only when it has not yet been handled. The view model is
 * started only after the binding and every observer are in place.
 */
package com.belronex.passengerapp.presentation.booking.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.core.history.dialog.OptionsDialog
import app.databinding.FragmentBookingRatingBinding
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.util.hideKeyboard
import booking.rating.BookingRatingViewModel
import booking.rating.RequestStoreRatingPromptViewModel
import com.belronex.starminicabsApp.R

class BookingRatingFragment : BaseFragment<BookingRatingViewModel>() {

    /**
     * Assigned in onCreateView; onPause reads it, which is fine because the view exists by then.
     */
    lateinit var binding: FragmentBookingRatingBinding

    /**
     * Claiming every back press lets the view model decide whether the screen closes.
     */
    override fun canHandleBackPress() = true

    override fun handleBackPress() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate<FragmentBookingRatingBinding>(inflater, R.layout.fragment_booking_rating, container, false)
            .also { inject() }
            .apply {
                lifecycleOwner = this@BookingRatingFragment
                viewModel = this@BookingRatingFragment.viewModel

                fragmentBookingRatingToolbar.inflateMenu(R.menu.menu_booking_rating_fragment)
                // Only the submit item is consumed. Any other item returns false and falls through
                // to default menu handling.
                fragmentBookingRatingToolbar.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_submit -> {
                            this@BookingRatingFragment.viewModel.onSubmitClick()
                            true
                        }
                        else -> false
                    }
                }
                fragmentBookingRatingToolbar.setNavigationOnClickListener { this@BookingRatingFragment.viewModel.onBackPressed() }

                // One observer serves both rating and comment. A change to either one recomputes
                // submitEnabled from the latest values of both; for example, a new rating is
                // checked together with whatever comment is already typed.
                val submitStateObserver = Observer<Any> {
                    val fragmentViewModel = this@BookingRatingFragment.viewModel
                    fragmentViewModel.submitEnabled.value = fragmentViewModel.bookingRatingValidator.isValid(
                        fragmentViewModel.rating.value, fragmentViewModel.comment.value
                    )
                }
                this@BookingRatingFragment.viewModel.rating.observe(viewLifecycleOwner, submitStateObserver)
                this@BookingRatingFragment.viewModel.comment.observe(viewLifecycleOwner, submitStateObserver)
                // Relies on the menu inflated above; without it findItem would return no submit
                // item.
                this@BookingRatingFragment.viewModel.submitEnabled.observe(viewLifecycleOwner, Observer {
                    binding.fragmentBookingRatingToolbar.menu.findItem(R.id.menu_submit).isEnabled = it
                })

                this@BookingRatingFragment.viewModel.ratingPrompt.observe(viewLifecycleOwner, Observer {
                    // The dialog opens only when getContentIfNotHandled returns content, so a
                    // prompt that was already handled is not shown again.
                    it.getContentIfNotHandled()?.let { viewModel -> showRatingDialog(viewModel) }
                })

            }

        // Runs on each view creation, after every observer is attached.
        viewModel.start()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that the comment field may have opened whenever the fragment pauses.
        binding.fragmentBookingRatingCommentInput.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Each button reports its own answer to the prompt view model; closing the dialog in any way
     * reports the dismissal.
     */
    private fun showRatingDialog(viewModel: RequestStoreRatingPromptViewModel) {
        OptionsDialog(
            context,
            title = viewModel.title,
            message = viewModel.message,
            positiveText = viewModel.positiveButtonText,
            positiveCallback = viewModel.positiveButtonAction,
            negativeText = viewModel.negativeButtonText,
            negativeCallback = viewModel.negativeButtonAction,
            dismissCallback = viewModel.dismissAction
        ).show()
    }
}
