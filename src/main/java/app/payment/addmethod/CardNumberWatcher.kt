/*
 * Formats the card number as the user types and validates it on each change. The digits are cut to
 * the detected brand's length and spaces are put in at that brand's positions. The result is then
 * checked: a valid number clears the error and moves focus on, and an incomplete one shows no
 * error.
 */
package app.payment.addmethod

import android.text.Editable
import app.resources.Event
import app.resources.SimpleTextWatcher
import app.validation.ValidationError
import app.validation.ValidationResult
import com.belronex.starminicabsApp.R
import app.util.getString
import app.util.textOrEmpty

class CardNumberWatcher(
    private val fragment: AddPaymentMethodFragment<*>
) : SimpleTextWatcher() {

    /**
     * The listener is removed around setText, since setText would otherwise call afterTextChanged
     * again and recurse.
     */
    override fun afterTextChanged(s: Editable?) {
        var sText = s?.toString()?.textOrEmpty() ?: ""
        fragment.getBinding().fragmentAddPaymentMethodCardNumber.removeTextChangedListener(this)
        fragment.getBinding().fragmentAddPaymentMethodCardNumber.setText(
            (fragment.viewModel.run {
                val type = featureFlags.cardValidator.brandFor(sText)
                val digits = sText.filter { it.isDigit() }
                val digitsCount = digits.length
                // The number is cut to the brand's numberLength when more digits were typed than
                // the brand allows.
                val prefix = sText.substring(0, if (digitsCount > type.numberLength) type.numberLength else digitsCount)
                // Spaces go in from the highest position down so that each insert leaves the lower
                // positions unchanged. For a 16-digit number and spaces at 4, 8 and 12, the
                // inserts at 12, 8 and 4 give "4111 1111 1111 1111".
                val spaces = type.spaces.reversed()
                val builder = StringBuilder(prefix)

                spaces.forEach { space ->
                    if (prefix.length > space) {
                        builder.insert(space, ' ')

                    }
                }
                builder.toString()
            })
        )

        // Rewriting the text would move the cursor, so it is put back at the end.
        fragment.getBinding().fragmentAddPaymentMethodCardNumber.setSelection(fragment.getBinding().fragmentAddPaymentMethodCardNumber.length())

        (fragment.viewModel.run {
            val card = this.currentCard()
            val validator = this.cardTypeResolver.validate(card)
            if (validator is ValidationResult.Valid) {
                navigationEvents.postValue(Event(CardNavigationEvents))
                this.cardNumberError.postValue(null)
            } else if (validator is ValidationResult.Invalid) {
                val errorValidation = validator.errors
                // A length error only means the number is still being typed, so no message
                // appears. Any other error shows one, and so does a null error list.
                if (!(errorValidation?.contains(ValidationError.LENGTH_VALIDATION_ERROR) == true)) {
                    cardNumberError.postValue(getString(R.string.payment_method_add_card_invalid_card_number))
                }
            }
        })

        fragment.getBinding().fragmentAddPaymentMethodCardNumber.addTextChangedListener(this)
    }
}
