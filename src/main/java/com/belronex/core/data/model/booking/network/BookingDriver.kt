/*
 * Driver details for a booking; currentPosition reuses BookingLocation, so coordinates may be
 * absent.
 */
package com.belronex.core.data.model.booking.network

data class BookingDriver(
    val id: String? = null,
    val name: String? = null,
    val license: String? = null,
    val pictureUrl: String? = null,
    val currentPosition: BookingLocation? = null
) {
}
