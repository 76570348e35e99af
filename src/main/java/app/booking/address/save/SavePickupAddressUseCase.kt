/*
 * Sets the pickup address of the current booking and submits it. Only a booking still in the
 * not-placed state is changed; any other fetch result returns an error and nothing is submitted.
 */
package app.booking.address.save

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.error.AppError
import com.belronex.core.domain.model.address.DomainAddress

class SavePickupAddressUseCase(
    private val currentBookingRepository: FetchCurrentBookingUseCase,
    private val bookingStore: RatingSubmitter
) : SaveAddressUseCase {

    override suspend fun saveAddress(address: DomainAddress): Result {
        val currentBookingResult = currentBookingRepository.fetchBooking()

        return when (currentBookingResult) {
            is BookingPlacement.NotPlacedBooking -> {
                val currentBooking = currentBookingResult.domainBooking
                // The fetched booking object is changed in place, and the Result from submit is
                // returned unchanged.
                currentBooking.pickup = address
                bookingStore.submit(currentBooking)
            }
            else -> Result.Error(AppError("Unable to fetch current booking"))
        }
    }
}
