/*
 * Answers loadCurrentBooking directly with whatever Result the injected TripRepository's clearTrip
 * call returns.
 */
package app.usecase.currentbooking.cached

import app.domain.result.Result
import app.domain.trip.TripRepository

class CachedCurrentBookingSourceImpl(
    val currentBookingRepository: TripRepository,
) : CachedCurrentBookingSource {    override suspend fun loadCurrentBooking(): Result = currentBookingRepository.clearTrip()
}
