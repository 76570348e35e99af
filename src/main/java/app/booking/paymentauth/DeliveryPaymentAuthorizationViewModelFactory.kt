/*
 * Creates the delivery-flow payment authorization view model from the use cases handed to the
 * factory. Each payment outcome goes to a method on the coordinator, which is imported under the
 * DeliveryCoordinator alias. Both a failed booking and a payment that was never selected share
 * onPaymentAuthorizationDismissed. A pre-auth error goes to its own onPaymentAuthorizationError
 * handler.
 */
package app.booking.paymentauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.create.ConfirmBookingUseCase
import app.booking.repository2.FetchCurrentBookingUseCase
import app.navigation3.SettingsView as DeliveryCoordinator
import app.payment.PaymentConfirmation
import app.payment.authorization.DeliveryPaymentAuthorizationViewModel
import app.payment.prompt.PaymentRedirectPrompt
import app.usecase.currentbooking.fresh.FreshCurrentBookingSource
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Builds the payment authorization view model for the delivery flow. It takes the same use cases
 * as the booking variant, but outcomes go to DeliveryCoordinator.
 */
class DeliveryPaymentAuthorizationViewModelFactory(
    private val application: PassengerAppApplication,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val confirmBookingUseCase: ConfirmBookingUseCase,
    private val confirmPaymentUseCase: PaymentConfirmation,
    private val clearCurrentBookingIdUseCase: FreshCurrentBookingSource,
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val coordinator: DeliveryCoordinator,
    private val hasSeenPaymentRedirectPromptUseCase: PaymentRedirectPrompt
) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this only for a key it has not stored yet, so the coordinator
     * references are bound once per view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact match of DeliveryPaymentAuthorizationViewModel passes; asking for the
        // booking variant throws.
        if (modelClass == DeliveryPaymentAuthorizationViewModel::class.java)
            // The unchecked cast holds because of the exact class check; the success callback goes
            // to onDeliveryConfirmed, not to the booking confirmation.
            return DeliveryPaymentAuthorizationViewModel(
                application = application,
                confirmBookingUseCase = confirmBookingUseCase,
                confirmPaymentUseCase = confirmPaymentUseCase,
                clearCurrentBookingIdUseCase = clearCurrentBookingIdUseCase,
                fetchCurrentBookingUseCase = fetchCurrentBookingUseCase,
                onBookingSuccessfulEvent = coordinator::onDeliveryConfirmed,
                onBookingUnsuccessfulEvent = coordinator::onPaymentAuthorizationDismissed,
                onPaymentNotSelectedEvent = coordinator::onPaymentAuthorizationDismissed,
                onPreAuthErrorEvent = coordinator::onPaymentAuthorizationError,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                hasSeenPaymentRedirectPromptUseCase = hasSeenPaymentRedirectPromptUseCase,
            ) as T
        // Any other class ends here, so the factory cannot fall back to a default view model.
        throw IllegalArgumentException("Unknown ViewModel class DeliveryPaymentAuthorizationViewModel")
    }
}
