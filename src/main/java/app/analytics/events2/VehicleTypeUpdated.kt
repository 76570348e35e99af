package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks an updated vehicle type on the booking screen.
 */
object VehicleTypeUpdated : TrackingEvent(
    name = "vehicle_type_updated",
    location = "booking"
)
