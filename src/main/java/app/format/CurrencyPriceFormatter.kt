/*
 * Formats a nullable price as text, with null giving an empty string. Other values are rounded to
 * two decimals and, through the price format resource, combined with the symbol of the currency
 * named by the ISO code resource.
 */
package app.format

import android.content.Context
import app.resources.StringResources
import java.text.DecimalFormat
import java.util.Currency

class CurrencyPriceFormatter(private val context: Context) : PriceFormatter {
    /**
     * Always two fraction digits: with a point separator, 3.0 gives "3.00" and 3.456 gives "3.46".
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("0.00")

    override fun format(value: Double?) : String {
        return if(value == null) {
            ""
        } else {
            val currencyCode = context.getString(StringResources.currency_iso_code)
            // Currency.getInstance throws IllegalArgumentException if the resource holds an
            // unknown ISO code.
            val currency = Currency.getInstance(currencyCode)
            val symbol = currency.symbol
            context.getString(StringResources.generic_priceFormat, symbol, decimalFormat.format(value))
        }
    }
}
