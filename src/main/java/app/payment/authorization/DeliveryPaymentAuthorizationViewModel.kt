package app.payment.authorization

import app.analytics.tracking.EventTracker
import app.booking.create.ConfirmBookingUseCase
import app.booking.repository2.FetchCurrentBookingUseCase
import app.payment.PaymentConfirmation
import app.payment.prompt.PaymentRedirectPrompt
import app.usecase.currentbooking.fresh.FreshCurrentBookingSource
import com.belronex.passengerapp.PassengerAppApplication

/**
 * The delivery's payment authorization: a confirmed delivery goes on to the delivery coordinator; a failed one, a
 * dismissed screen or a payment to choose again go back through it.
 */
class DeliveryPaymentAuthorizationViewModel(
    application: PassengerAppApplication,
    confirmBookingUseCase: ConfirmBookingUseCase,
    confirmPaymentUseCase: PaymentConfirmation,
    clearCurrentBookingIdUseCase: FreshCurrentBookingSource,
    fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    onBookingSuccessfulEvent: (suspend () -> Unit)?,
    onBookingUnsuccessfulEvent: (suspend () -> Unit)?,
    onPaymentNotSelectedEvent: (suspend () -> Unit)?,
    onPreAuthErrorEvent: (() -> Unit)?,
    trackAnalyticsEventUseCase: EventTracker,
    hasSeenPaymentRedirectPromptUseCase: PaymentRedirectPrompt,
) : PaymentAuthorizationViewModel(
    application,
    confirmBookingUseCase,
    confirmPaymentUseCase,
    clearCurrentBookingIdUseCase,
    fetchCurrentBookingUseCase,
    onBookingSuccessfulEvent,
    onBookingUnsuccessfulEvent,
    onPaymentNotSelectedEvent,
    onPreAuthErrorEvent,
    trackAnalyticsEventUseCase,
    hasSeenPaymentRedirectPromptUseCase,
) {

    /** Nothing to wait for, as for a booking: the bank has answered through the screen's result. */
    override suspend fun awaitPaymentRedirect() = Unit
}
