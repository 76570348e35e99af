/*
 * Contract for saving a nullable pickup date on the current booking.
 */
package app.booking.date.save

import app.domain.result.Result
import org.threeten.bp.ZonedDateTime

interface SaveBookingDateUseCase {

    suspend fun saveBookingDate(date: ZonedDateTime?): Result
}
