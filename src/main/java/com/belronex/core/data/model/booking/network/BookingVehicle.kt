/*
 * Describes a vehicle on a booking. Every field defaults to null, so any subset can be given.
 */
package com.belronex.core.data.model.booking.network

data class BookingVehicle(
    val id: String? = null,
    val make: String? = null,
    val model: String? = null,
    val year: String? = null,
    val colour: String? = null,
    val plate: String? = null,
    val licenceRegistration: String? = null
)
