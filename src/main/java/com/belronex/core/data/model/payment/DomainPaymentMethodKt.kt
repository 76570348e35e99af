/*
 * Extension functions on any DomainPaymentMethod that give a storage key, whether it may become
 * the default, and short or long labels. Both label functions test the type before the Card and
 * NativePay class checks, so cash and business types always get their fixed label.
 */
@file:JvmName("DomainPaymentMethodKt")

package com.belronex.core.data.model.payment

import android.content.Context
import com.belronex.core.R
import app.domain.payment.Card
import app.domain.payment.NativePay

/**
 * Every Google Pay method maps to one fixed key instead of its id. Other types return id, which
 * may be null.
 */
fun DomainPaymentMethod.getPersistableId(): String? {
    return when (paymentMethodType) {
        DomainPaymentMethodType.GOOGLE_PAY -> "google_pay"
        else -> id
    }
}

/**
 * A VISA with id "x" gives true. A null id, or a business, legacy business or unknown type, gives
 * false.
 */
fun DomainPaymentMethod.canSetAsDefault(): Boolean = when {
    id == null -> false
    paymentMethodType == DomainPaymentMethodType.BUSINESS_SOLUTION -> false
    paymentMethodType == DomainPaymentMethodType.LEGACY_BUSINESS -> false
    paymentMethodType == DomainPaymentMethodType.UNKNOWN -> false
    else -> true
}

fun DomainPaymentMethod.getShortDisplayText(context: Context): String? {
    return when {
        paymentMethodType == DomainPaymentMethodType.CASH -> context.resources.getString(R.string.payments_screen_label_cash)
        paymentMethodType == DomainPaymentMethodType.BUSINESS_SOLUTION
            || paymentMethodType == DomainPaymentMethodType.LEGACY_BUSINESS -> context.resources.getString(R.string.payment_method_pay_with_account)

        this is Card -> this.last4
        this is NativePay -> context.resources.getString(R.string.google_pay)
        else -> null
    }
}


fun DomainPaymentMethod.getLongDisplayText(context: Context): String? {
    return when {
        paymentMethodType == DomainPaymentMethodType.CASH -> context.resources.getString(R.string.payments_screen_label_cash)
        paymentMethodType == DomainPaymentMethodType.BUSINESS_SOLUTION
            || paymentMethodType == DomainPaymentMethodType.LEGACY_BUSINESS -> context.resources.getString(R.string.payment_method_pay_with_account)

        // The long label passes last4 into a format resource, where the short label returns it
        // bare.
        this is Card -> context.resources.getString(R.string.credit_card_display_format, this.last4)
        this is NativePay -> context.resources.getString(R.string.google_pay)
        else -> null
    }
}
