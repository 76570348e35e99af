/*
 * Suspending contract for submitting a booking's rating, reporting the outcome as a Result.
 */
package app.booking.store

import app.booking.model.DomainBooking
import app.domain.result.Result

public interface RatingSubmitter {
    public suspend fun submit(booking: DomainBooking): Result
}
