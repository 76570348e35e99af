/*
 * Declares a suspending call returning an optional zoned date-time wrapped in Resource.
 */
package app.booking.maxdate

import app.domain.result.Resource
import org.threeten.bp.ZonedDateTime

interface MaxBookingDateUseCase {
    suspend fun getMaxDate(): Resource<ZonedDateTime?>
}
