package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the vehicle type tap on the booking screen.
 */
object VehicleTypeSelected : TrackingEvent(
    name = "vehicle_type_selected",
    location = "booking"
)
