/*
 * Derives the current booking's pickup and destination from the placement state that
 * FetchCurrentBookingUseCase returns, and wraps them in a Resource.
 */
package app.booking.addresses

import app.booking.model.DomainBookingAddresses
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.error.AppError

class FetchCurrentBookingAddressesUseCase(private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase) :
    FetchCurrentBookingAddresses {
    override suspend fun fetchAddresses(): Resource<DomainBookingAddresses> {
        val currentBooking = fetchCurrentBookingUseCase.fetchBooking()
        // Placed and not-placed bookings are handled the same way, and both yield Success. Only
        // Idle becomes an Error, so the caller never gets a Success without a booking behind it.
        return when (currentBooking){
            is BookingPlacement.NotPlacedBooking -> {
                val pickup = currentBooking.domainBooking.pickup
                val dropoff=currentBooking.domainBooking.destination
                // DomainBookingAddresses takes the pickup first and then the destination, which
                // serves as the drop-off.
                Resource.Success(DomainBookingAddresses(pickup, dropoff))
            }
            is BookingPlacement.PlacedBooking -> {
                val pickup = currentBooking.domainBooking.pickup
                val dropoff=currentBooking.domainBooking.destination
                Resource.Success(DomainBookingAddresses(pickup, dropoff))
            }
            is BookingPlacement.Idle -> {
                Resource.Error(AppError("Current booking not found"))
            }
        }
    }
}
