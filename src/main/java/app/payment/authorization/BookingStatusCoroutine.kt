/*
 * Forwards the booking-status coroutine straight to onBookingConfirmed on the view model.
 */
package app.payment.authorization

internal suspend fun PaymentAuthorizationViewModel.bookingStatusCoroutine() {
    onBookingConfirmed()
}
