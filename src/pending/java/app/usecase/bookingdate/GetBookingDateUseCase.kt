package app.usecase.bookingdate

import app.domain.result.Resource
import u.c.a.q_2

interface GetBookingDateUseCase {
    /**
     * Returns the date of the current booking, or an error when none exists.
     */
    suspend fun getDate(): Resource<q_2>
}
