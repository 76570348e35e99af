/*
 * Formats the expiry field as MM/YY while typing and shows an error only when a full date is
 * invalid. Slashes are stripped, the input is cut to four digits and the text is rebuilt. The
 * listener is detached while the text is rewritten, then validation runs.
 */
package app.payment.addmethod

import android.text.Editable
import app.resources.Event
import app.resources.SimpleTextWatcher
import app.validation.ValidationError
import app.validation.ValidationResult
import com.belronex.starminicabsApp.R
import app.util.getString

class ExpiryDateWatcher(
    private val fragment: AddPaymentMethodFragment<*>
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        // Slashes are removed first so that the text is rebuilt the same way whether or not one
        // was typed.
        val sText = s?.toString()?.replace("/".toRegex(), "") ?: ""
        fragment.getBinding().fragmentAddPaymentMethodExpiryDate.removeTextChangedListener(this)
        fragment.getBinding().fragmentAddPaymentMethodExpiryDate.setText(
            (fragment.viewModel.run {
                val len = sText.length > 4
                val text = sText.substring(0, if (len) 4 else sText.length)
                val b = StringBuilder(text)
                when (text.length) {
                    // Three or four characters get a slash after the month: "1225" becomes "12/25"
                    // and "122" becomes "12/2". Two characters are left as they are.
                    3, 4 -> b.insert(2, '/')
                    // A single digit from 2 to 9 cannot start a two-digit month, so a zero goes in
                    // front: "5" becomes "05".
                    1 -> if (text[0] != '0' && text[0] != '1') b.insert(0, '0') else ""
                }
                b.toString()
            })
        )

        fragment.getBinding().fragmentAddPaymentMethodExpiryDate.setSelection(fragment.getBinding().fragmentAddPaymentMethodExpiryDate.length())

        (fragment.viewModel.run {
            val card = this.currentCard()
            val validator = this.cardTypeResolver.validateExpiry(card)
            if (validator is ValidationResult.Valid) {
                navigationEvents.postValue(Event(CardNavigationEvents))
                expiryDateError.postValue(null)
            } else if (validator is ValidationResult.Invalid) {
                val errorValidation = validator.errors
                if (!(errorValidation?.contains(ValidationError.LENGTH_VALIDATION_ERROR) == true)) {
                    // The error is shown only for a complete five-character value such as "13/25",
                    // so partly typed dates show none.
                    if (expiryDate.value?.length == 5) {
                        expiryDateError.postValue(getString(R.string.payment_method_add_card_invalid_expiry_date))
                    }
                }
            }
        })

        fragment.getBinding().fragmentAddPaymentMethodExpiryDate.addTextChangedListener(this)
    }
}
