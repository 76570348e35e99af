/*
 * Fetches the current booking, sets its delivery type and submits it back through the rating
 * submitter, returning that submitter's result. Only a booking that is not yet placed gets
 * updated; any other fetch outcome yields an error and nothing is submitted.
 */
package app.booking.delivery

import app.booking.model.DeliveryType2
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.result.Result
import app.error.AppError

/**
 *  Class to save the DeliveryType state to current booking
 */
internal class SaveDeliveryTypeUseCaseImpl(
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val updateCurrentBookingUseCase: RatingSubmitter,
) : SaveDeliveryTypeUseCase {

    override suspend fun save(deliveryType: DeliveryType2): Result =
        when (val result = fetchCurrentBookingUseCase.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> {
                val currentBooking = result.domainBooking
                // Mutates the fetched booking in place before submitting it.
                currentBooking.deliveryType = deliveryType

                updateCurrentBookingUseCase.submit(currentBooking)
            }
            else -> Result.Error(AppError("Unable to fetch current booking"))
        }
}
