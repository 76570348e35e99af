/*
 * Checks percentage and currency amounts against upper limits read from integer resources.
 */
package app.validation

import android.content.Context
import app.resources.IntegerResources

class AmountValidator(context: Context) {

    /**
     * Both limits are read once, when the validator is constructed.
     */
    private val percentageMax = context.resources.getInteger(IntegerResources.percentage_max_amount)
    private val currencyMax = context.resources.getInteger(IntegerResources.currency_max_amount)

    /**
     * Null fails; the range is inclusive, so 0 and the maximum itself pass, while negatives fail.
     */
    fun isValidPercentage(value: Int?): Boolean {
        return if(value == null)
            false
        else
            value in (0..percentageMax)
    }

    fun isValidCurrencyAmount(value: Double?): Boolean {
        return if(value == null)
            false
        else
            value in (0.0..currencyMax.toDouble())
    }
}
