/*
 * Appends the percentage string resource to an Int, so 15 becomes "15" followed by that text. Null
 * gives an empty string.
 */
package app.format

import android.content.Context
import app.resources.StringResources

class PercentageFormatter(private val context: Context) : IntegerFormatter {
    override fun format(value: Int?) : String {
        return if(value == null) {
            ""
        } else {
            val percent = context.getString(StringResources.generic_percentage)
            "$value$percent"
        }
    }
}
