package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the create booking tap on the booking screen.
 */
object CreateBookingSelected : TrackingEvent(
    name = "create_booking_selected",
    location = "booking"
)
