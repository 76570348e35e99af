/*
 * Price totals and tip as nullable Doubles, so callers must handle absent values.
 */
package com.belronex.core.data.model.booking.network

data class BookingPricing(
    val totalPrice: Double? = null,
    val discountedTotalPrice: Double? = null,
    val tip: Double? = null
) {
}
