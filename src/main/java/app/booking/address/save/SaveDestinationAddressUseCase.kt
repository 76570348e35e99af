/*
 * Sets the destination of the current booking and submits it. Only a booking still in the
 * not-placed state is changed; any other fetch result returns an error and nothing is submitted.
 */
package app.booking.address.save

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.error.AppError
import com.belronex.core.domain.model.address.DomainAddress

class SaveDestinationAddressUseCase(
    private val currentBookingRepository: FetchCurrentBookingUseCase,
    private val bookingStore: RatingSubmitter
) : SaveAddressUseCase {

    override suspend fun saveAddress(address: DomainAddress): Result {
        val currentBookingResult = currentBookingRepository.fetchBooking()

        return when (currentBookingResult) {
            is BookingPlacement.NotPlacedBooking -> {
                val currentBooking = currentBookingResult.domainBooking
                // The address is written into the fetched booking object itself, and the Result
                // from submit is returned unchanged.
                currentBooking.destination = address
                bookingStore.submit(currentBooking)
            }
            else -> Result.Error(AppError("Unable to fetch current booking"))
        }
    }
}
