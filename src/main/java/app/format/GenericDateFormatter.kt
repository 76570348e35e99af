/*
 * Formats a ZonedDateTime with the pattern in the generic date-time string resource. It reads the
 * resource afresh on each call and uses the default locale for text fields.
 */
package app.format

import android.content.Context
import app.resources.StringResources
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class GenericDateFormatter(private val context: Context) : DateFormatter {
    override fun format2(date: ZonedDateTime): String {
        val dateFormatString = context.resources.getText(StringResources.generic_dateTime_format)
            .toString()
        // Any text in the resource that is not a valid pattern makes ofPattern throw here.
        val format = DateTimeFormatter.ofPattern(dateFormatString, Locale.getDefault())

        return date.format(format)
    }
}
