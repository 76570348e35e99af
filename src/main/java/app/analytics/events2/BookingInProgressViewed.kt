package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks display of the booking in progress on the pickup screen.
 */
object BookingInProgressViewed : TrackingEvent(
    name = "booking_in_progress_viewed",
    location = "pickup"
)
