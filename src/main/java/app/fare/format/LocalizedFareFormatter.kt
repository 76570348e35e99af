/*
 * Builds the booking screen's fare label. The fare's type chooses between the rounded price with
 * the estimate string and the exact price with the fixed string, and a missing amount yields an
 * empty string. The currency code is read from a string resource on each call.
 */
package app.fare.format

import android.content.Context
import app.R
import app.domain.fare.Fare
import app.domain.fare.FareType
import java.text.NumberFormat
import java.util.Currency

/**
 * Localized formatter.
 */
class LocalizedFareFormatter(private val context: Context) : FareFormatter {

    override fun format(fare: Fare): String =
        when (fare.type) {
            // A null type counts as an estimate. A whole amount such as 12.0 shows as the currency
            // symbol plus 12 through generic_priceFormat, while 12.5 goes through the default
            // locale's currency format.
            FareType.ESTIMATE, null -> fare.roundedPrice?.let { roundedPrice ->
                val currencyCode = context.getString(R.string.currency_iso_code)
                val formattedPrice =
                    if (roundedPrice.toInt().toDouble() == roundedPrice) {
                        val currency = Currency.getInstance(currencyCode)
                        context.getString(
                            R.string.generic_priceFormat,
                            currency.symbol,
                            roundedPrice.toInt().toString(),
                        )
                    } else {
                        val numberFormat = NumberFormat.getCurrencyInstance()
                        numberFormat.currency = Currency.getInstance(currencyCode)
                        numberFormat.format(roundedPrice)
                    }
                context.getString(
                    R.string.booking_screen_label_fareEstimator,
                    formattedPrice,
                )
            }.orEmpty()
            // Fixed fares read price, not roundedPrice. For 20.0 the fraction digits drop to zero
            // and the integer 20 is formatted, while 20.75 keeps the locale's usual digits.
            FareType.FIXED -> fare.price?.let { price ->
                val currencyCode = context.getString(R.string.currency_iso_code)
                val numberFormat = NumberFormat.getCurrencyInstance()
                numberFormat.currency = Currency.getInstance(currencyCode)
                val formattedPrice =
                    if (price.toInt().toDouble() == price) {
                        // whole amounts are shown without fraction digits
                        numberFormat.maximumFractionDigits = 0
                        numberFormat.format(price.toInt())
                    } else {
                        numberFormat.format(price)
                    }
                context.getString(
                    R.string.booking_screen_label_fareEstimatorFixed,
                    formattedPrice,
                )
            }.orEmpty()
        }
}
