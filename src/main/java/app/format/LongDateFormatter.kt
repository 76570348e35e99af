/*
 * Formats only the date part of a ZonedDateTime in the localized LONG style of the default locale,
 * ignoring the time, with no resources needed.
 */
package app.format

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LongDateFormatter : DateFormatter {
    override fun format2(date: ZonedDateTime) : String {
        val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

        return format.format(date)
    }
}
