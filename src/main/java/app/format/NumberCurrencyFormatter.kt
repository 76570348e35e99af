/*
 * Formats a nullable price using the default locale's currency format and the currency named by
 * the ISO code resource. Whole numbers lose their decimals, and null gives an empty string.
 */
package app.format

import android.content.Context
import app.resources.StringResources
import java.text.NumberFormat
import java.util.Currency

class NumberCurrencyFormatter(private val context: Context) : PriceFormatter {
    override fun format(value: Double?) : String {
        return if (value != null) {
            val currencyCode = context.getString(StringResources.currency_iso_code)
            val numberFormat = NumberFormat.getCurrencyInstance()
            numberFormat.currency = Currency.getInstance(currencyCode)

            // For 12.0, toInt gives 12 and 12.0 equals the value, so it prints without fraction
            // digits; 12.5 keeps the currency's usual digits. Values outside Int range clamp in
            // toInt and take the else branch.
            if (value.toInt().toDouble() == value) {
                numberFormat.maximumFractionDigits = 0
                numberFormat.format(value.toInt())
            } else {
                numberFormat.format(value)
            }
        } else {
            ""
        }
    }
}
