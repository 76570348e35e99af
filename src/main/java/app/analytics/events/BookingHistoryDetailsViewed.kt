package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the booking_history_details screen.
 */
object BookingHistoryDetailsViewed : TrackingEvent(
    name = "booking_history_details_viewed",
    location = "booking_history_details"
)
