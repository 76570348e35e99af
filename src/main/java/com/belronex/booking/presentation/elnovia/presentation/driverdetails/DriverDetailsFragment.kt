/*
 * Drives the driver details screen for an ElnoVia booking by wiring its clicks, dialogs and tips
 * strip to DriverDetailsViewModel, while keeping the shared BookingViewModel in step. onCreateView
 * binds the layout, then subscribes to the view model's LiveData. Info and status changes are
 * passed to the shared view model, dialog and navigation events each open an OptionsDialog whose
 * buttons run action objects holding this fragment, and payment events reload the tips. Polling
 * stops in onPause and restarts through resume() in onResume, and onDestroy closes both the view
 * model and the tips strip.
 */
package com.belronex.booking.presentation.elnovia.presentation.driverdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.util.launchTrackEvent
import app.booking.databinding.FragmentDriverDetailsBinding
import app.booking.map.BookingViewModel
import app.elnovia.driverdetails.CallDriverAction
import app.elnovia.driverdetails.CallDriverFallbackAction
import app.elnovia.driverdetails.CancelBookingAction
import app.elnovia.driverdetails.DismissAction
import app.elnovia.driverdetails.DriverDetailsViewModel
import app.elnovia.driverdetails.OnTipSelectedCoroutine
import app.elnovia.driverdetails.PaymentMethodAction
import c.a.c.analytics.ride.CallIconSelectedEvent
import app.core.history.dialog.OptionsDialog
import com.belronex.passengerapp.presentation.tips.component.TipsStripFragment
import com.belronex.starminicabsApp.booking.R
import kotlinx.coroutines.launch

class DriverDetailsFragment : BaseFragment<DriverDetailsViewModel>() {

    /**
     * Looked up in childFragmentManager during onCreateView; it is lateinit, so onDestroy checks
     * isInitialized before using it.
     */
    lateinit var tipsComponent: TipsStripFragment
    /**
     * lateinit and never assigned in this class; it is first read in onCreateView after inject()
     * has run, and any read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sharedBookingViewModel: BookingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with this fragment as LifecycleOwner, so it only intercepts back while the
        // fragment is at least started and is removed when the fragment is destroyed. Being
        // enabled, it consumes back instead of the default pop and hands it to
        // viewModel.onResume().
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@DriverDetailsFragment.viewModel.onResume()
            }
        })
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<FragmentDriverDetailsBinding>(
            inflater,
            R.layout.fragment_driver_details,
            container,
            false
        ).apply {
            // Runs first in the apply block, before viewModel is handed to the binding and before
            // any observer below reads sharedBookingViewModel.
            this@DriverDetailsFragment.inject()
            // Lets LiveData expressions in the layout follow this fragment's lifecycle.
            lifecycleOwner = this@DriverDetailsFragment
            setViewModel(this@DriverDetailsFragment.viewModel)
            actionButton.setOnClickListener {
                this@DriverDetailsFragment.viewModel.onDeny()
            }
            titleText.setOnClickListener {
                val driverDetailsViewModel = this@DriverDetailsFragment.viewModel
                // The tap is recorded as CallIconSelectedEvent before goToCall runs.
                driverDetailsViewModel.launchTrackEvent(driverDetailsViewModel.trackAnalyticsEventUseCase, CallIconSelectedEvent)
                driverDetailsViewModel.goToCall()
            }
        }

        // Every rebind of this layout shows the booking on the map again, for the sheet's new height.
        binding.addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
            override fun onBound(binding: ViewDataBinding) {
                super.onBound(binding)
                sharedBookingViewModel.onUserCancelledAction()
            }
        })

        // Each new info value, whatever its content, makes the shared booking view model refresh.
        viewModel.infoState.observe(viewLifecycleOwner) {
            sharedBookingViewModel.refresh()
        }

        viewModel.getDialogEvents().observe(viewLifecycleOwner) {
            // The dialog opens only when getContentIfNotHandled returns non-null content; a null
            // result is ignored.
            if (it.getContentIfNotHandled() != null) {
                showCancelDialog()
            }
        }

        viewModel.getNavigationEvents().observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                showCancelConfirmation()
            }
        }

        // The cast throws if the layout holds no fragment with this id, or holds one of another
        // type.
        tipsComponent = childFragmentManager.findFragmentById(R.id.fragment_driver_details_tips) as TipsStripFragment
        tipsComponent.refreshTips()
        // The map follows once the tips strip has been laid out.
        tipsComponent.runWhenLaidOut {
            sharedBookingViewModel.onUserCancelledAction()
        }

        // Each tips list callback launches OnTipSelectedCoroutine in viewModelScope, so the work
        // is tied to the view model rather than to this view, and it is cancelled when the view
        // model is cleared.
        tipsComponent.observeTipsList {
            viewModel.viewModelScope.launch { OnTipSelectedCoroutine(viewModel).invoke() }
        }

        viewModel.paymentEvents.observe(viewLifecycleOwner) {
            // Tips are reloaded only for payment events that still carry content.
            if (it.getContentIfNotHandled() != null) tipsComponent.refreshTips()
        }

        viewModel.statusState.observe(viewLifecycleOwner) {
            // Only events that still have content are forwarded, with that content passed on as
            // useCaseEvent.
            it.getContentIfNotHandled()?.let { useCaseEvent ->
                sharedBookingViewModel.onElnoViaStatusEvent(useCaseEvent)
            }
        }

        // An initial refresh, so the shared view model is updated without waiting for the first
        // infoState value.
        sharedBookingViewModel.refresh()

        return binding.root
    }

    /**
     * Opened by navigation events. OK runs CallDriverAction, any other dismissal runs
     * CallDriverFallbackAction, and DismissAction runs when the dialog is shown; each action
     * receives this fragment.
     */
    private fun showCancelConfirmation() {
        OptionsDialog(
            context,
            messageRes = com.belronex.starminicabsApp.R.string.elnoVia_dialog_text_cancelConfirmation,
            positiveRes = com.belronex.starminicabsApp.R.string.dialog_button_ok,
            positiveCallback = CallDriverAction(this),
            dismissCallback = CallDriverFallbackAction(this),
            onShow = DismissAction(this)
        ).show()
    }

    /**
     * Opened by dialog events. Yes runs CancelBookingAction, No has no callback, and
     * PaymentMethodAction runs when the dialog is shown.
     */
    private fun showCancelDialog() {
        OptionsDialog(
            context,
            titleRes = com.belronex.starminicabsApp.R.string.elnoVia_dialog_title_cancel,
            messageRes = com.belronex.starminicabsApp.R.string.elnoVia_dialog_text_cancel,
            positiveRes = com.belronex.starminicabsApp.R.string.dialog_button_yes,
            positiveCallback = CancelBookingAction(this),
            negativeRes = com.belronex.starminicabsApp.R.string.dialog_button_no,
            onShow = PaymentMethodAction(this)
        ).show()
    }

    override fun onDestroy() {
        // Closes the view model only if one has been created.
        if (hasViewModel()) {
            viewModel.onClose()
        }
        // The tips strip is only looked up once the view has been created
        if (this::tipsComponent.isInitialized) {
            tipsComponent.onDestroy()
        }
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
