/*
 * Reads the current booking from the fetch use case and turns its pickup date into a Resource,
 * mapping a missing date to an error.
 */
package app.usecase.bookingdate

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.error.AppError
import org.threeten.bp.ZonedDateTime

class GetBookingDateUseCaseImpl(
    private val bookingRepository: FetchCurrentBookingUseCase
) : GetBookingDateUseCase {

    override suspend fun getBookingDate(): Resource<ZonedDateTime> {
        val placement = bookingRepository.fetchBooking()
        val date = when (placement) {
            is BookingPlacement.NotPlacedBooking -> placement.domainBooking.pickupDate
            is BookingPlacement.PlacedBooking -> placement.domainBooking.pickupDate
            // An idle placement has no booking, so the date is null and the method returns the
            // error below.
            BookingPlacement.Idle -> null
        }

        return date?.let {
            Resource.Success(it)
        } ?: Resource.Error(AppError("No date available for current booking"))
    }
}
