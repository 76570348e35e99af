/*
 * Builds a cancel request from the booking ID, sends it through the injected service, and reduces
 * the reply to Idle or a fixed error.
 */
package app.usecase.cancel

class CancelBookingUseCaseImpl(
    private val bookingService: app.booking.repository.SettingsRepository,
) : CancelBookingUseCase {
    override suspend fun cancelBooking(bookingId: String?): app.domain.result.Result {
        val bookingCancelRequest = app.domain.model.BookingCancelRequest(bookingId ?: "")
        val result = bookingService.saveUser(bookingCancelRequest)
        // Any non-Idle result is replaced, so its own details are lost.
        return when (result) {
            is app.domain.result.Result.Idle -> app.domain.result.Result.Idle
            else -> app.domain.result.Result.Error(app.error.AppError("Error cancelling booking"))
        }
    }
}
