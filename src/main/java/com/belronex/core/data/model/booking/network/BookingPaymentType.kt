/*
 * Accepted payment kinds; name-based lookup is case-sensitive to these exact spellings.
 */
package com.belronex.core.data.model.booking.network

enum class BookingPaymentType {
    cash, creditCard, businessAccount, IC2Account, googlePay
}
