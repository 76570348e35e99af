/*
 * Bundles an offer id with origin and destination locations for a fare request; pickupTime
 * defaults to null, so callers may omit it.
 */
package com.belronex.core.data.model.fare

import com.belronex.core.data.model.booking.network.BookingLocation
import java.util.Date

data class FetchFareRequestBody(
    val offerId: String,
    val origin: BookingLocation,
    val destination: BookingLocation,
    val pickupTime: Date? = null
)
