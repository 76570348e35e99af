package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the booking history prebooking tap on the booking_history_prebookings screen.
 */
object BookingHistoryPrebookingSelected : TrackingEvent(
    name = "booking_history_prebooking_selected",
    location = "booking_history_prebookings"
)
