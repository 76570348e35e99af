/*
 * Formats a ZonedDateTime as both date and time in the localized SHORT style of the default
 * locale.
 */
package app.format

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class ShortDateFormatter : DateFormatter {
    override fun format2(date: ZonedDateTime) : String {
        val format = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

        return format.format(date)
    }
}
