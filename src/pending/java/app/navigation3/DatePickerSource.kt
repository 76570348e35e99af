package app.navigation3

import app.domain.result.Resource
import u.c.a.q_2

/**
 * Shows platform pickers and suspends until the user picks a value or cancels.
 */
interface DatePickerSource {
    suspend fun pickTime(date: q_2?): Resource<q_2>
    suspend fun pickDateInRange(start: q_2?, end: q_2?): Resource<q_2>
}
