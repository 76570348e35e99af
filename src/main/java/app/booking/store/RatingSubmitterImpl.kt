/*
 * Submits a booking by passing it unchanged to the trip repository's saveTrip and returning that
 * Result as is.
 */
package app.booking.store

import app.booking.model.DomainBooking
import app.domain.result.Result
import app.domain.trip.TripRepository

public class RatingSubmitterImpl(
    private val ratingService: TripRepository
) : RatingSubmitter {

    override suspend fun submit(bookingToRating: DomainBooking): Result =
        ratingService.saveTrip(bookingToRating)
}
