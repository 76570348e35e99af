/*
 * Network response to a booking request; all three properties default to null.
 */
package com.belronex.core.data.model.booking.network

data class RequestBookingResponse(
    val bookingId: String? = null,
    val authorizationClientSecret: String? = null,
    val requiresConfirmation: Boolean? = null,
)
