/*
 * Models the network payload for one history entry's details. It carries the user, booking,
 * booking channel and dispatch identifiers along with the status, vehicle, pricing, origin,
 * destination, pickup and return times, and user info.
 */
package com.belronex.passengerapp.presentation.history.data.model.network.history

import com.belronex.core.data.model.booking.network.BookingLocation
import com.belronex.core.data.model.booking.network.BookingPricing
import com.belronex.core.data.model.booking.network.BookingStatus
import com.belronex.core.data.model.booking.network.BookingUserInfo
import com.belronex.core.data.model.booking.network.BookingVehicle

/**
 * Every property is nullable and defaults to null, so a payload that lacks any field still builds
 * an instance and callers must null-check each value. The times stay raw strings, with the
 * timezone as a separate string, so this class does no date parsing.
 */
data class HistoryDetailsResponse(
    val userId: String? = null,
    val bookingId: String? = null,
    val bookingChannelId: String? = null,
    val dispatchId: String? = null,
    val id: String? = null,
    val createdAt: String? = null,
    val status: BookingStatus? = null,
    val timezone: String? = null,
    val vehicle: BookingVehicle? = null,
    val pricing: BookingPricing? = null,
    val origin: BookingLocation? = null,
    val destination: BookingLocation? = null,
    val pickupTime: String? = null,
    val returnTime: String? = null,
    val userInfo: BookingUserInfo? = null,
)
