/*
 * Reads the waiting type off the current booking, whether placed or not, and turns its absence
 * into an error.
 */
package c.a.c.s.d.waitingtype

import app.booking.model.AssignmentStatus
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.error.AppError

class GetBookingWaitingTypeImpl(
    private val waitingTypeRepository: FetchCurrentBookingUseCase
) : GetBookingWaitingType {

    override suspend fun getWaitingType(): Resource<AssignmentStatus> {
        val domainBooking = waitingTypeRepository.fetchBooking()
        // Placed and unplaced bookings read the same field; the Idle state has no booking to read,
        // so it maps to null.
        val waitingType = when (domainBooking) {
            is BookingPlacement.NotPlacedBooking -> domainBooking.domainBooking.waitingType
            is BookingPlacement.PlacedBooking -> domainBooking.domainBooking.waitingType
            is BookingPlacement.Idle -> null
        }
        // Null from either branch ends in Error.
        return if (waitingType != null) Resource.Success(waitingType)
        else Resource.Error(AppError("No waiting type available for current booking"))
    }
}
