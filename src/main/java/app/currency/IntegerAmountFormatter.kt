/*
 * Accepts only whole amounts. The leading integer of the updated text is parsed with a
 * locale-independent format and returned when it lies between zero and maxAmount. The initial text
 * is ignored.
 */
package app.currency

import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.Locale

class IntegerAmountFormatter : AmountFormatter {
    override fun format(initial: String, updated: String, maxAmount: Number): String? {
        val formatter = DecimalFormat.getIntegerInstance(Locale.ROOT)
        val parsed = formatter.parse(updated, ParsePosition(0))
        return if (parsed != null) {
            val value = parsed.toInt()
            // Callers must pass maxAmount as an Int.
            val maxValue = maxAmount as Int
            if (value < 0 || maxValue < value) {
                null
            } else {
                parsed.toString()
            }
        } else {
            null
        }
    }
}
