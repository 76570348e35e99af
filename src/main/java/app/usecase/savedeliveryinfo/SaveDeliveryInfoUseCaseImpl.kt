/*
 * Attaches delivery info to the current booking while it is still not placed, then submits the
 * updated booking through the store. Null input, or a booking in any other state, returns an
 * error.
 */
package app.usecase.savedeliveryinfo

import app.booking.model.DomainDeliveryInfo
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.error.AppError

class SaveDeliveryInfoUseCaseImpl(
    private val bookingRepository: FetchCurrentBookingUseCase,
    private val deliveryInfoStore: RatingSubmitter
) : SaveDeliveryInfoUseCase {

    override suspend fun save(deliveryInfo: DomainDeliveryInfo?) : Result {
        // This check runs first, so null input never triggers a booking fetch.
        if (deliveryInfo == null) {
            return Result.Error(AppError("Missing delivery info to save"))
        }
        return when (val booking = bookingRepository.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> {
                val domainBooking = booking.domainBooking
                // The fetched booking is changed in place, and the store's submit result is
                // returned as it is.
                domainBooking.deliveryInfo = deliveryInfo
                deliveryInfoStore.submit(domainBooking)
            }
            else -> Result.Error(AppError("Failed to fetch not placed booking to update"))
        }
    }
}
