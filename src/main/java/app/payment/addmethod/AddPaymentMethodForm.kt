package app.payment.addmethod

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.currency.AmountHolder
import app.databinding.AbstractFormBinding
import app.domain.payment.Card
import app.util.hideKeyboard
import app.validation.Validator
import c.a.c.s.d.cardbrand.CardBrandDetector
import com.belronex.core.data.model.payment.DomainCreditCardBrand
import com.google.android.material.textfield.TextInputLayout

// The add-card form's fields under the names the fragment and its watchers read; each input sits in the layout
// of the same number (card_name_text_input_layout holds the third, card_number the fourth, expiration the second,
// cvc the first; countries holds the dropdown).
val AbstractFormBinding.fragmentAddPaymentMethodCardholderName get() = thirdTextInput
val AbstractFormBinding.fragmentAddPaymentMethodCardNumber get() = fourthTextInput
val AbstractFormBinding.fragmentAddPaymentMethodExpiryDate get() = secondTextInput
val AbstractFormBinding.fragmentAddPaymentMethodCvc get() = firstTextInput
/**
 * The postal code is the sixth input; the fifth slot is used only as the country name's layout
 * below.
 */
val AbstractFormBinding.fragmentAddPaymentMethodPostalCode get() = sixthTextInput
val AbstractFormBinding.fragmentAddPaymentMethodCountryAutocomplete get() = dropdownInput
/**
 * A layout, not an input, so its error is shown through FieldErrorObserver's TextInputLayout
 * branch.
 */
val AbstractFormBinding.fragmentAddPaymentMethodCountryNameText get() = fifthTextInputLayout

/** Shows a field's error text (null clears it) on the field or on its input layout. */
class FieldErrorObserver(private val field: View) : Observer<String?> {
    /**
     * Only TextInputLayout and TextView can show the error; any other kind of view ignores the
     * value.
     */
    override fun onChanged(value: String?) {
        when (field) {
            is TextInputLayout -> field.error = value
            is TextView -> field.error = value
        }
    }
}

/**
 * Does nothing once the fragment has no view.
 */
fun Fragment.hideKeyboardOnDestroy() = view?.hideKeyboard()

/** The card-number mask's brand detection. */
val AmountHolder.cardValidator: CardBrandDetector get() = delegate

fun CardBrandDetector.brandFor(cardNumber: String) = detectBrand(cardNumber)

/** Where the mask puts a space, counted in digits: 4-6-5 for 15-digit and 4-6-4 for 14-digit numbers, else 4-4-4-4. */
val DomainCreditCardBrand.spaces: List<Int>
    get() = if (numberLength < 16) listOf(4, 10) else listOf(4, 8, 12)

fun Validator.validate(card: Card) = validateDetails(card)

fun Validator.validateExpiry(card: Card) = validateOrder(card)
