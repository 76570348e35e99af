package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the booking_history_prebookings screen.
 */
object BookingHistoryPrebookingsViewed : TrackingEvent(
    name = "booking_history_prebookings_viewed",
    location = "booking_history_prebookings"
)
