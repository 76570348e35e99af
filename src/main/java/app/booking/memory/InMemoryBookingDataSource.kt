/*
 * Holds at most one booking in memory for the trip repository contract: saving replaces it,
 * reading returns it or an error when none is stored, and clearing discards it.
 */
package app.booking.memory

import app.booking.model.DomainBooking
import app.domain.trip.TripRepository
import app.error.AppError
import app.domain.result.Resource
import app.domain.result.Result

class InMemoryBookingDataSource : TripRepository {

    private var booking: DomainBooking? = null

    override suspend fun saveTrip(booking: DomainBooking): Result {
        this.booking = booking
        return Result.Idle
    }

    override suspend fun getTrip(): Resource<DomainBooking> {
        return booking?.let {
            // Returns a copy rather than the stored instance, so callers do not share the object
            // that cancelTrip later changes in place.
            Resource.Success(it.copy())
        } ?: Resource.Error(AppError("No in memory booking found"))
    }

    // keeps the trip in memory but drops its booking id
    override suspend fun cancelTrip(): Result {
        booking?.bookingId = null
        return Result.Idle
    }

    override suspend fun clearTrip(): Result {
        booking = null
        return Result.Idle
    }
}
