package app.format

import android.content.Context
import app.resources.StringResources
import java.util.Locale
import u.c.a.q_2
import u.c.a.s.b

class OfferDateFormatter(private val context: Context) : DateFormatter {
    /**
     * Uses the offer pattern resource with the device's default locale.
     */
    override fun format2(date: q_2) : String {
        val dateFormatString = context.resources.getText(StringResources.offer_dateFormat).toString()
        val format = b.d(dateFormatString, Locale.getDefault())

        return date.F(format)
    }
}
