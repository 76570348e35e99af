/*
 * Holds a booking's contact name and phone; any field may be null.
 */
package com.belronex.core.data.model.booking.network

data class BookingUserInfo(
    val firstName: String?,
    val lastName: String?,
    val phone: String?
)
