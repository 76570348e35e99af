package app.format

import android.content.Context
import app.resources.StringResources
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Formats a date with the month/day pattern resource, using the root locale
 */
class MonthDayDateFormatter(private val context: Context) : DateFormatter {
    override fun format2(date: ZonedDateTime): String {
        val dateFormatString =
            context.resources.getText(StringResources.month_day_date_format).toString()
        // The root locale keeps the output the same whatever the device language is.
        val format = DateTimeFormatter.ofPattern(dateFormatString, Locale.ROOT)

        return date.format(format)
    }
}
