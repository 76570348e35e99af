/*
 * Payment choice for a booking: a type and an optional method id, both nullable.
 */
package com.belronex.core.data.model.booking.network

data class BookingPayment(
    val type: BookingPaymentType? = null,
    val paymentMethodId: String? = null
) {
}
