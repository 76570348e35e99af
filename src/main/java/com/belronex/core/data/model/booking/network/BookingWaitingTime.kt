/*
 * Pairs a waiting type with an integer value; either may be null.
 */
package com.belronex.core.data.model.booking.network

data class BookingWaitingTime(
    val type: BookingWaitingType? = null,
    val value: Int? = null
)
