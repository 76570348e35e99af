package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the booking in progress tap on the pickup screen.
 */
object BookingInProgressSelected : TrackingEvent(
    name = "booking_in_progress_selected",
    location = "pickup"
)
