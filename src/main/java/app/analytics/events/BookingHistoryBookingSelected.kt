package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the booking tap on the booking_history screen.
 */
object BookingHistoryBookingSelected : TrackingEvent(
    name = "booking_history_booking_selected",
    location = "booking_history"
)
