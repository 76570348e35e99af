package app.format

import android.content.Context
import app.resources.StringResources
import java.util.Locale
import u.c.a.q_2
import u.c.a.s.b

class ConfirmationDateFormatter(private val context: Context) : DateFormatter {
    /**
     * Pattern comes from a string resource so it can differ per translation.
     */
    override fun format2(date: q_2) : String {
        val dateFormatString = context.resources.getText(StringResources.confirmation_dateTime_Format)
            .toString()
        // Uses the device's default locale for names in the pattern.
        val format = b.d(dateFormatString, Locale.getDefault())

        return date.F(format)
    }
}
