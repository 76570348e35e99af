/*
 * Declares suspending pickers for a time or a bounded date, returning the choice wrapped in a
 * Resource.
 */
package app.navigation3

import app.domain.result.Resource
import org.threeten.bp.ZonedDateTime

interface DatePickerSource {
    suspend fun pickTime(date: ZonedDateTime?): Resource<ZonedDateTime>
    suspend fun pickDateInRange(start: ZonedDateTime?, end: ZonedDateTime?): Resource<ZonedDateTime>
}
