/*
 * Runs in order: fetch, guard, in-place swap, then submit. Any placement other than
 * NotPlacedBooking ends in an Error before the booking is changed or submitted. The Result from
 * submit is returned unchanged.
 */
package app.domain.invert

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.error.AppError

// Swaps the pickup and destination of the current booking and submits the updated booking
class InvertBookingAddressesUseCaseImpl(
    private val bookingRepository: FetchCurrentBookingUseCase,
    private val addressRepository: RatingSubmitter
) : InvertBookingAddressesUseCase {
    override suspend fun invert(): Result {
        val result = bookingRepository.fetchBooking()
        when (result) {
            is BookingPlacement.NotPlacedBooking -> Unit
            else -> return Result.Error(
                AppError("Unable to fetch current booking")
            )
        }
        // result is smart-cast to NotPlacedBooking here, because every other case has already
        // returned.
        val booking = result.domainBooking
        // The old pickup is saved first. Without it, assigning destination to pickup would lose
        // it, and pickup A with destination B would become B and B instead of B and A.
        val pickup = booking.pickup
        booking.pickup = booking.destination
        booking.destination = pickup
        return addressRepository.submit(booking)
    }
}
