/*
 * Formats a ZonedDateTime with the offer date pattern string resource, using the default locale.
 * An invalid pattern makes ofPattern throw.
 */
package app.format

import android.content.Context
import app.resources.StringResources
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class OfferDateFormatter(private val context: Context) : DateFormatter {
    override fun format2(date: ZonedDateTime) : String {
        val dateFormatString = context.resources.getText(StringResources.offer_dateFormat).toString()
        val format = DateTimeFormatter.ofPattern(dateFormatString, Locale.getDefault())

        return date.format(format)
    }
}
