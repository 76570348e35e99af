/*
 * Builds the payment authorization view model for the booking flow. The factory keeps the booking,
 * payment and analytics use cases and a BookingCoordinator, then hands them to the view model.
 * Each payment outcome is bound to a coordinator method, which is how the view model leads to the
 * next screen without knowing about navigation. Both a failed booking and an unselected payment
 * lead to showWelcome.
 */
package app.booking.paymentauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.create.ConfirmBookingUseCase
import app.booking.repository2.FetchCurrentBookingUseCase
import app.navigation3.ScreenView as BookingCoordinator
import app.payment.PaymentConfirmation
import app.payment.authorization.BookingPaymentAuthorizationViewModel
import app.payment.prompt.PaymentRedirectPrompt
import app.analytics.tracking.EventTracker
import app.usecase.currentbooking.fresh.FreshCurrentBookingSource
import com.belronex.passengerapp.PassengerAppApplication

class BookingPaymentAuthorizationViewModelFactory(
    private val application: PassengerAppApplication,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val confirmBookingUseCase: ConfirmBookingUseCase,
    private val confirmPaymentUseCase: PaymentConfirmation,
    private val clearCurrentBookingIdUseCase: FreshCurrentBookingSource,
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val coordinator: BookingCoordinator,
    private val hasSeenPaymentRedirectPromptUseCase: PaymentRedirectPrompt
) : ViewModelProvider.Factory {
    /**
     * The view model is built with the dependencies captured when the factory was constructed, so
     * every instance from one factory shares them.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is exact, so a subclass of BookingPaymentAuthorizationViewModel is rejected.
        if (modelClass == BookingPaymentAuthorizationViewModel::class.java)
            // Four outcome callbacks are bound here: success goes to onBookingConfirmed, two
            // outcomes share showWelcome, and a pre-auth error goes to showProgress.
            return BookingPaymentAuthorizationViewModel(
                application = application,
                confirmBookingUseCase = confirmBookingUseCase,
                confirmPaymentUseCase = confirmPaymentUseCase,
                clearCurrentBookingIdUseCase = clearCurrentBookingIdUseCase,
                fetchCurrentBookingUseCase = fetchCurrentBookingUseCase,
                onBookingSuccessfulEvent = coordinator::onBookingConfirmed,
                onBookingUnsuccessfulEvent = coordinator::showWelcome,
                onPaymentNotSelectedEvent = coordinator::showWelcome,
                onPreAuthErrorEvent = coordinator::showProgress,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                hasSeenPaymentRedirectPromptUseCase = hasSeenPaymentRedirectPromptUseCase
            ) as T
        // Any other requested class throws instead of returning null.
        throw IllegalArgumentException("Unknown ViewModel class BookingPaymentAuthorizationViewModel")
    }
}
