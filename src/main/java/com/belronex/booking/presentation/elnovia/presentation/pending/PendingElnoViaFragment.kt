/*
 * Drives the waiting screen for a pending ElnoVia booking by binding PendingElnoViaViewModel to
 * the layout and keeping the shared BookingViewModel refreshed. Booking updates trigger a refresh,
 * navigation events open the cancel confirmation, and the back button is routed to
 * viewModel.onResume(). Polling stops in onPause and restarts in onResume, and onDestroy closes
 * the view model.
 */
package com.belronex.booking.presentation.elnovia.presentation.pending

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.booking.databinding.BasePendingElnoViaBinding
import app.booking.map.BookingViewModel
import app.elnovia.pending.DismissPendingAction
import app.elnovia.pending.PendingElnoViaViewModel
import app.elnovia.pending.ReturnToBookingAction
import app.elnovia.pending.ReturnToBookingAltAction
import app.core.history.dialog.OptionsDialog
import com.belronex.starminicabsApp.R

class PendingElnoViaFragment : BaseFragment<PendingElnoViaViewModel>() {

    /**
     * Set in onCreateView; it is lateinit, so reading it before then throws.
     */
    lateinit var binding: BasePendingElnoViaBinding
    /**
     * lateinit and first read in onCreateView after inject(); any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedBookingViewModel: BookingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to this fragment's lifecycle and enabled, so while the fragment is started, back is
        // consumed and sent to viewModel.onResume() instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onResume()
            }
        })
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            com.belronex.starminicabsApp.booking.R.layout.fragment_pending_ride_tracking,
            container,
            false
        )
        // Called after inflation but before viewModel is given to the binding and before
        // sharedBookingViewModel is used.
        inject()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The booking value itself is unused; each emission only refreshes the shared view model.
        viewModel.bookingLiveData.observe(viewLifecycleOwner, Observer { booking ->
            sharedBookingViewModel.refresh()
        })

        viewModel.getNavigationEvents().observe(viewLifecycleOwner, Observer {
            // Opens the dialog only when getContentIfNotHandled returns content.
            if (it.getContentIfNotHandled() != null) showCancelConfirmation()
        })

        // Refreshes once up front, so the shared view model does not wait for the first booking
        // emission.
        sharedBookingViewModel.refresh()

        return binding.root
    }

    private fun showCancelConfirmation() {
        // OK, or closing the dialog in any way, returns to booking creation.
        OptionsDialog(
            context,
            messageRes = R.string.elnoVia_dialog_text_cancelConfirmation,
            positiveRes = R.string.dialog_button_ok,
            positiveCallback = ReturnToBookingAction(this),
            dismissCallback = ReturnToBookingAltAction(this),
            onShow = DismissPendingAction(this)
        ).show()
    }

    override fun onDestroy() {
        // Closes the view model only if one has been created.
        if (hasViewModel()) viewModel.onClose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with resume() in onResume, so polling runs only while the fragment is in the
        // foreground.
        viewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
