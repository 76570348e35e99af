/*
 * Delegates to loadCurrentBooking on clearCurrentBookingIdUseCase, with no other steps.
 */
package app.payment.authorization

internal suspend fun PaymentAuthorizationViewModel.preAuthErrorDismissCoroutine() {
    clearCurrentBookingIdUseCase.loadCurrentBooking()
}
