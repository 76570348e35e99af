package app.format

import android.content.Context
import app.resources.StringResources
import java.util.Locale
import u.c.a.q_2
import u.c.a.s.b

class GenericDateFormatter(private val context: Context) : DateFormatter {
    /**
     * Same as the other resource-backed formatters, using the generic pattern resource.
     */
    override fun format2(date: q_2): String {
        val dateFormatString = context.resources.getText(StringResources.generic_dateTime_format)
            .toString()
        val format = b.d(dateFormatString, Locale.getDefault())

        return date.F(format)
    }
}
