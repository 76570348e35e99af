package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the booking_history_prebooking_details screen.
 */
object BookingHistoryPrebookingDetailsViewed : TrackingEvent(
    name = "booking_history_prebooking_details_viewed",
    location = "booking_history_prebooking_details"
)
