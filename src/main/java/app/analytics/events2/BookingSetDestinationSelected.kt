package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the set destination tap on the booking screen.
 */
object BookingSetDestinationSelected : TrackingEvent(
    name = "booking_set_destination_selected",
    location = "booking"
)
