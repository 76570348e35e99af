/*
 * Carries a created booking with its id, places, contact details, payment and waiting time. Here
 * pickupTime is a String, not a Date as in the request. Only etag is var, so it can be changed
 * after construction.
 */
package com.belronex.core.data.model.booking.network

data class CreateBookingResponse(
    var etag: String? = null,
    val id: String? = null,
    val origin: BookingLocation? = null,
    val destination: BookingLocation? = null,
    val userInfo: BookingUserInfo? = null,
    val notes: String? = null,
    val payment: BookingPayment? = null,
    val pickupTime: String? = null,
    val waitingTime: BookingWaitingTime? = null
)
