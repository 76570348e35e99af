/*
 * Holds one booking as a flat record nesting location, driver, vehicle, payment, waiting-time and
 * user types. Every property defaults to null, so a partial payload or a no-argument call still
 * builds an instance and each reader must null-check.
 */
package com.belronex.core.data.model.booking.network

import com.belronex.core.data.model.offer.Offer
import com.belronex.core.data.model.usersettings.Tip

data class Booking(
    var etag: String? = null,
    val id: String? = null,
    val createdAt: String? = null,
    val origin: BookingLocation? = null,
    val destination: BookingLocation? = null,
    val offerId: String? = null,
    val offer: Offer? = null,
    val status: BookingStatus? = null,
    val pickupTime: String? = null,
    val waypoints: List<BookingLocation>? = null,
    val userId: String? = null,
    val userInfo: BookingUserInfo? = null,
    val estimatedTimeArrival: Int? = null,
    val driver: BookingDriver? = null,
    val vehicle: BookingVehicle? = null,
    val notes: String? = null,
    val contactPhoneNumber: String? = null,
    val tip: Tip? = null,
    val payment: BookingPayment? = null,
    val waitingTime: BookingWaitingTime? = null,
    val cancellationPolicy: String? = null) {
}
