/*
 * Maps each payment method type to the drawable that payment lists show for it. The when has no
 * else branch, so adding a new enum constant stops compilation until that constant is given an
 * icon.
 */
package app.domain.payment

import androidx.annotation.DrawableRes
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.starminicabsApp.R

/**
 * The icon a payment method shows in lists: its card brand, the account, cash or Google Pay.
 */
@DrawableRes
fun getIconRes(type: DomainPaymentMethodType): Int = when (type) {
    DomainPaymentMethodType.AMEX -> R.drawable.ic_card_amex
    DomainPaymentMethodType.DINERS -> R.drawable.ic_card_dinersclub
    DomainPaymentMethodType.DISCOVER -> R.drawable.ic_card_discover
    DomainPaymentMethodType.JCB -> R.drawable.ic_card_jcb
    DomainPaymentMethodType.MASTERCARD -> R.drawable.ic_card_mastercard
    DomainPaymentMethodType.UNION_PAY -> R.drawable.ic_card_unionpay
    DomainPaymentMethodType.VISA -> R.drawable.ic_card_visa
    DomainPaymentMethodType.CASH -> R.drawable.ic_cash
    // Both business account types share one icon.
    DomainPaymentMethodType.LEGACY_BUSINESS, DomainPaymentMethodType.BUSINESS_SOLUTION -> R.drawable.ic_card_businessaccount
    DomainPaymentMethodType.GOOGLE_PAY -> R.drawable.ic_google_pay_banner
    // An unknown type gets a generic card icon.
    DomainPaymentMethodType.UNKNOWN -> R.drawable.ic_card_unknown
}
