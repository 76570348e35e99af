/*
 * Combines the repository's delivery types with the type chosen on the current booking into a
 * ListWithSelection. fetchTypes resolves the booking first, and only then does computeResult query
 * DeliveryTypeRepository. Each of the two steps fails with its own message.
 */
package app.booking.deliverytypes

import app.booking.model.DeliveryType2
import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.delivery.domain.DeliveryTypeRepository
import app.domain.payment.ListWithSelection
import app.domain.result.Resource
import app.error.AppError

class FetchDeliveryTypesWithSelectionUseCaseImpl(
    private val deliveryTypeRepository: DeliveryTypeRepository,
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase
) : FetchDeliveryTypesWithSelection {

    override suspend fun fetchTypes(): Resource<ListWithSelection<DeliveryType2>> {
        val currentBooking = fetchCurrentBookingUseCase.fetchBooking()
        return when (currentBooking) {
            is BookingPlacement.NotPlacedBooking -> {
                val bookingDetails: DomainBooking = currentBooking.domainBooking
                computeResult(bookingDetails)
            }
            is BookingPlacement.PlacedBooking -> {
                val bookingDetails: DomainBooking = currentBooking.domainBooking
                computeResult(bookingDetails)
            }
            else -> Resource.Error(AppError("Could not fetch current booking"))
        }
    }

    suspend fun computeResult(bookingDetails: DomainBooking): Resource<ListWithSelection<DeliveryType2>> {
        val result = deliveryTypeRepository.getDeliveryTypes()
        return when(result){
            is Resource.Success -> {
                Resource.Success(
                    ListWithSelection(
                        selection= bookingDetails.deliveryType,
                        items=result.data
                    )
                )
            }
            is Resource.Error -> {
                // The repository's own error is dropped and replaced with a fixed message.
                Resource.Error(AppError("Could not fetch delivery types"))
            }
        }
    }
}
