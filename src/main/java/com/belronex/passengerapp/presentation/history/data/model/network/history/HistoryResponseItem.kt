/*
 * Holds one booking record as it arrives in a history response: its identifiers, creation and
 * pickup times with a timezone, status, vehicle, pricing, origin and destination, user info and
 * waiting time.
 */
package com.belronex.passengerapp.presentation.history.data.model.network.history

import com.belronex.core.data.model.booking.network.BookingLocation
import com.belronex.core.data.model.booking.network.BookingPricing
import com.belronex.core.data.model.booking.network.BookingStatus
import com.belronex.core.data.model.booking.network.BookingUserInfo
import com.belronex.core.data.model.booking.network.BookingVehicle
import com.belronex.core.data.model.booking.network.BookingWaitingTime

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments.
 * Any value left out stays null, and each reader has to handle that case.
 */
data class HistoryResponseItem(
    val id: String? = null,
    val userId: String? = null,
    val bookingId: String? = null,
    val bookingChannelId: String? = null,
    val dispatchId: String? = null,
    val createdAt: String? = null,
    val status: BookingStatus? = null,
    val timezone: String? = null,
    val pickupTime: String? = null,
    val vehicle: BookingVehicle? = null,
    val pricing: BookingPricing? = null,
    val origin: BookingLocation? = null,
    val destination: BookingLocation? = null,
    val userInfo: BookingUserInfo? = null,
    val waitingTime: BookingWaitingTime? = null
)
