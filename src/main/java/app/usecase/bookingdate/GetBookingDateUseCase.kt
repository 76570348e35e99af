/*
 * Contract for reading the current booking's pickup date as a Resource.
 */
package app.usecase.bookingdate

import app.domain.result.Resource
import org.threeten.bp.ZonedDateTime

interface GetBookingDateUseCase {
    suspend fun getBookingDate(): Resource<ZonedDateTime>
}
