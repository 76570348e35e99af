/*
 * Stores the pickup date on the current booking by fetching it, setting the date and submitting
 * it. Only a not-placed booking is changed; otherwise an error with no message is returned.
 */
package app.booking.date.save

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import org.threeten.bp.ZonedDateTime

class SaveBookingDateImpl(
    private val currentBookingRepository: FetchCurrentBookingUseCase,
    private val bookingStore: RatingSubmitter
) : SaveBookingDateUseCase {

    override suspend fun saveBookingDate(date: ZonedDateTime?): Result {
        val currentBookingResult = currentBookingRepository.fetchBooking()

        return when (currentBookingResult) {
            is BookingPlacement.NotPlacedBooking -> {
                val currentBooking = currentBookingResult.domainBooking
                // A null date is written as is, so it clears any pickup date already set.
                currentBooking.pickupDate = date
                bookingStore.submit(currentBooking)
            }
            else -> {
                Result.Error()
            }
        }
    }
}
