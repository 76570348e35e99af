package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the fleet tap on the booking screen.
 */
object FleetSelected : TrackingEvent(
    name = "fleet_selected",
    location = "booking"
)
