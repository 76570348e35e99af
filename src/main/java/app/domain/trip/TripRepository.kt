/*
 * Declares suspending save, read, cancel and clear of one DomainBooking trip; only getTrip returns
 * data, in a Resource, and the rest report a Result.
 */
package app.domain.trip

import app.booking.model.DomainBooking
import app.domain.result.Resource
import app.domain.result.Result

interface TripRepository {

    suspend fun saveTrip(trip: DomainBooking): Result

    suspend fun getTrip(): Resource<DomainBooking>

    suspend fun cancelTrip(): Result

    suspend fun clearTrip(): Result
}
