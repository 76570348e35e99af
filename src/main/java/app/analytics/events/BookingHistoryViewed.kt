package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the booking_history screen.
 */
object BookingHistoryViewed : TrackingEvent(
    name = "booking_history_viewed",
    location = "booking_history"
)
