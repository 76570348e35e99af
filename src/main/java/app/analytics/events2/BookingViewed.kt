package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the booking screen.
 */
object BookingViewed : TrackingEvent(
    name = "booking_viewed",
    location = "booking"
)
