/*
 * Reads the current booking and returns its notes for both placed and not-placed bookings, with
 * missing notes returned as an empty string; any other placement result gives a not-found error.
 */
package app.domain.booking

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.error.AppError

class BookingNotesUseCaseImpl(
    private val bookingRepository: FetchCurrentBookingUseCase
) : BookingNotesUseCase {
    override suspend fun getNotes(): Resource<String> {
        return when (val currentBooking = bookingRepository.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> Resource.Success(currentBooking.domainBooking.notes ?: "")
            is BookingPlacement.PlacedBooking -> Resource.Success(currentBooking.domainBooking.notes ?: "")
            else -> Resource.Error(AppError("Current booking not found"))

        }
    }
}
