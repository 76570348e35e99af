/*
 * Reformats money input as the user types, so digits fill the amount from the right. The
 * currency's fraction-digit count decides both the output format and how far typed text is
 * shifted. The method compares the old text with the new one to decide between a first entry, a
 * cleared field, an appended digit or a deleted character. It then builds a number from that case
 * and returns it formatted, or null when the value is missing or above the maximum.
 */
package app.currency

import android.content.Context
import app.R
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.Currency

class CurrencyAmountFormatter(context: Context) : AmountFormatter {
    /**
     * The code is read from resources once, but each format call looks up the currency again.
     */
    private val currencyIsoCode = context.getString(R.string.currency_iso_code)

    override fun format(initial: String, updated: String, maxAmount: Number): String? {
        val currency = Currency.getInstance(currencyIsoCode)
        val scale = currency.defaultFractionDigits
        // Any currency with fraction digits gets exactly two decimals; otherwise the locale's
        // default number format applies.
        val formatter = if (scale > 0) {
            DecimalFormat("#0.00")
        } else {
            DecimalFormat.getInstance()
        }
        // On a first entry with scale 2, a single digit "5" becomes 0.05. Longer text such as
        // "12.5" is taken at face value.
        val value = if (initial.isEmpty()) {
            if (updated.length == 1) {
                scaleDown(updated.toDoubleOrNull(), scale)
            } else if (updated.length > 1) {
                updated.toDoubleOrNull()
            } else {
                null
            }
        } else if (updated.isEmpty()) {
            0.0
        } else if (updated.length > initial.length) {
            val parsed = formatter.parse(initial)?.toDouble()
            val inserted = scaleUp(parsed, scale)?.let { Math.rint(it) }?.toInt()?.toString()
            val tail = updated.substring(initial.length)
            scaleDown(("$inserted$tail").toDoubleOrNull(), scale)
        } else if (updated.length < initial.length) {
            val parsed = formatter.parse(updated, ParsePosition(0))?.toDouble()
            scaleDown(scaleUp(parsed, scale - 1), scale)
        } else {
            null
        }
        // The negated comparison also rejects NaN, since NaN <= max is false. Any value over the
        // maximum yields null rather than a capped amount.
        return if (value == null || !(value <= maxAmount.toDouble())) {
            null
        } else {
            formatter.format(value)
        }
    }

    /**
     * Multiplies by ten scale times and passes null through. The result may not be exact, which is
     * why the insert branch applies rint before toInt.
     */
    private fun scaleUp(value: Double?, scale: Int): Double? {
        var result = value
        repeat(scale) {
            result = result?.times(10)
        }
        return result
    }

    /**
     * Divides by ten scale times and passes null through. A scale of 0 returns the value
     * unchanged.
     */
    private fun scaleDown(value: Double?, scale: Int): Double? {
        var result = value
        repeat(scale) {
            result = result?.div(10)
        }
        return result
    }
}
