/*
 * Gathers what is needed to create a booking: the places, the pickup time, notes, payment, a tip,
 * coupon ids and extra string fields. Every property defaults to null, so callers set only what
 * they have.
 */
package com.belronex.core.data.model.booking.network

import com.belronex.core.data.model.usersettings.Tip
import java.util.Date

data class CreateBookingRequestBody(
    val offerId: String? = null,
    val origin: BookingLocation? = null,
    val destination: BookingLocation? = null,
    val pickupTime: Date? = null,
    val notes: String? = null,
    val payment: BookingPayment? = null,
    val tip: Tip? = null,
    val couponIds: List<String>? = null,
    val fields: Map<String, String>? = null
)
