/*
 * A point whose coordinates and address may each be null independently.
 */
package com.belronex.core.data.model.booking.network

data class BookingLocation (
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null
) {
}
