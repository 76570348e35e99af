/*
 * Validates trimmed notes, then writes them onto the current booking and submits it, but only
 * while that booking is not yet placed.
 */
package usecase.bookingnotes

import app.booking.placement.BookingPlacement
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.validation.StringValidator
import app.booking.repository2.FetchCurrentBookingUseCase

class SaveBookingNotesUseCaseImpl(
    private val validator: StringValidator,
    private val fetchCurrentBooking: FetchCurrentBookingUseCase,
    private val bookingSaver: RatingSubmitter,
) : SaveBookingNotesUseCase {

    override suspend fun save(notes: String?): Result {
        // Null notes fail at once, and trimming comes before validation, so "  hi  " is checked
        // and stored as "hi".
        val trimmedNotes = (notes ?: return Result.Error()).trim()
        // The booking is fetched only after validation passes; a placed or unloaded booking yields
        // Result.Error().
        return trimmedNotes
            .takeIf(validator::isValid)
            ?.let { fetchCurrentBooking.fetchBooking() }
            ?.takeIf { it is BookingPlacement.NotPlacedBooking }
            ?.let { (it as BookingPlacement.NotPlacedBooking).domainBooking }
            ?.let {
                it.apply { it.notes = trimmedNotes }
                bookingSaver.submit(it)
            } ?: Result.Error()
    }
}
