package app.booking.repository2

import app.booking.placement.BookingPlacement
import app.domain.result.Resource
import app.domain.trip.TripRepository

/**
 * Provides funcionality for determining whether
 * a current booking is persisted in the system, or if
 * it's not been placed as yet.
 */
class FetchCurrentBookingUseCaseImpl(
    private val bookingSource: TripRepository,
) : FetchCurrentBookingUseCase {

    /**
     * A booking counts as placed only when bookingId is non-null; any non-Success from getTrip
     * maps to Idle rather than an error.
     */
    override suspend fun fetchBooking(): BookingPlacement {
        val booking = bookingSource.getTrip()
        return if (booking is Resource.Success) {
            val domainBooking = booking.data
            // Only a null bookingId means not placed, so even an empty id is treated as placed.
            when (domainBooking.bookingId) {
                null -> BookingPlacement.NotPlacedBooking(domainBooking)
                else -> BookingPlacement.PlacedBooking(domainBooking)
            }
        } else {
            // The booking could not be loaded, so whether it has been placed is unknown.
            BookingPlacement.Idle
        }
    }
}
