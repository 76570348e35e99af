package app.usecase.cancel

import app.domain.result.Result

/**
 * Use case for cancelling a booking.
 *
 * This interface defines the contract for cancelling a booking by its unique identifier.
 */
interface CancelBookingUseCase {
    /**
     * Cancels a booking with the specified ID.
     *
     * @param bookingId The unique identifier of the booking to be cancelled.
     * @return A [Result] indicating the outcome of the cancellation operation.
     */
    suspend fun cancelBooking(bookingId: String?): app.domain.result.Result
}
