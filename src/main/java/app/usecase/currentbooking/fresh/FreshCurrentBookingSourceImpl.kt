/*
 * Answers loadCurrentBooking directly with whatever Result the injected TripRepository's
 * cancelTrip call returns.
 */
package app.usecase.currentbooking.fresh

import app.domain.result.Result
import app.domain.trip.TripRepository

class FreshCurrentBookingSourceImpl(
    private val currentBookingRepository: TripRepository,
) : FreshCurrentBookingSource {    override suspend fun loadCurrentBooking(): Result = currentBookingRepository.cancelTrip()
}
