/*
 * Formats a ZonedDateTime with a pattern read from the confirmation date-time string resource. The
 * device's default locale supplies month and day names.
 */
package app.format

import android.content.Context
import app.resources.StringResources
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ConfirmationDateFormatter(private val context: Context) : DateFormatter {
    override fun format2(date: ZonedDateTime) : String {
        val dateFormatString = context.resources.getText(StringResources.confirmation_dateTime_Format)
            .toString()
        // ofPattern throws IllegalArgumentException if the resource text is not a valid pattern;
        // it is rebuilt on every call.
        val format = DateTimeFormatter.ofPattern(dateFormatString, Locale.getDefault())

        return date.format(format)
    }
}
