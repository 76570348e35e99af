/*
 * Card brands, cash, two business kinds, Google Pay, and UNKNOWN, which canSetAsDefault rejects.
 */
package com.belronex.core.data.model.payment

enum class DomainPaymentMethodType {
    AMEX,
    DINERS,
    DISCOVER,
    JCB,
    MASTERCARD,
    UNION_PAY,
    VISA,
    CASH,
    LEGACY_BUSINESS,
    BUSINESS_SOLUTION,
    GOOGLE_PAY,
    UNKNOWN
}
