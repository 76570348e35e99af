/*
 * Reads the current booking and returns its delivery type as a Resource. An unusable placement
 * state or a missing type is turned into an error instead.
 */
package app.booking.deliverytype

import app.booking.model.DeliveryType2
import app.booking.model.DomainBooking
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.error.AppError

class FetchDeliveryType(
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase
) : DeliveryTypeSource {

    override suspend fun fetchDeliveryType(): Resource<DeliveryType2> {
        // Placed and not-placed bookings are handled the same way. Any other placement state
        // yields an error without any booking being inspected.
        return when (val current = fetchCurrentBookingUseCase.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> toDeliveryTypeResult(current.domainBooking)
            is BookingPlacement.PlacedBooking -> toDeliveryTypeResult(current.domainBooking)
            else -> Resource.Error(AppError("Unable to fetch current booking"))
        }
    }

    private fun toDeliveryTypeResult(currentBooking: DomainBooking): Resource<DeliveryType2> {
        val deliveryType = currentBooking.deliveryType
        // A null delivery type becomes an error rather than a success that carries null.
        return if (deliveryType != null) Resource.Success(deliveryType)
        else Resource.Error(AppError("No delivery type set for current booking"))
    }
}
