package app.format

import org.threeten.bp.ZonedDateTime

/**
 * Turns a ZonedDateTime into display text.
 */
interface DateFormatter {
    fun format2(date: ZonedDateTime) : String
}
