package app.booking.maxdate

import app.domain.result.Resource
import u.c.a.q_2

/**
 * A null date means bookings have no upper limit.
 */
interface MaxBookingDateUseCase {
    suspend fun getMaxDate(): Resource<q_2?>
}
