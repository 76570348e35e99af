/*
 * Checks whether the current booking has notes by fetching its placement and taking the
 * DomainBooking from either the placed or not-placed variant. Missing notes map to an error and
 * present notes to Result.Idle.
 */
package app.domain.bookingnotes

import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Result
import app.error.AppError

class HasCurrentBookingNotesUseCase(private val bookingRepository: FetchCurrentBookingUseCase) : HasBookingNotesUseCase {
    override suspend fun hasNotes() : Result {
        val placement = bookingRepository.fetchBooking()

        // Any other placement type becomes an error without looking at notes.
        return when (placement) {
            is BookingPlacement.PlacedBooking -> mapBookingNotes(placement.domainBooking)
            is BookingPlacement.NotPlacedBooking -> mapBookingNotes(placement.domainBooking)
            else -> Result.Error(AppError("Failed to get current booking"))
        }
    }

    fun mapBookingNotes(booking: DomainBooking) : Result {
        val notes = booking.notes
        // isNullOrBlank treats null, empty and whitespace-only notes alike, so "  " also yields
        // the error.
        if(notes.isNullOrBlank()) {
            return Result.Error(AppError("No booking notes on current booking"))
        }

        return Result.Idle
    }
}
