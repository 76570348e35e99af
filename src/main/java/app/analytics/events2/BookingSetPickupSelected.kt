package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the set pickup tap on the booking screen.
 */
object BookingSetPickupSelected : TrackingEvent(
    name = "booking_set_pickup_selected",
    location = "booking"
)
