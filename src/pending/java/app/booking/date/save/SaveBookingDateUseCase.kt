package app.booking.date.save

import app.domain.result.Result
import u.c.a.q_2

/**
 * Sets the pickup date on the booking currently being built.
 */
interface SaveBookingDateUseCase {

    suspend fun saveBookingDate(date: q_2): Result
}
