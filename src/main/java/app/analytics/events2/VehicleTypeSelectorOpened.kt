package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks opening the vehicle type selector on the booking screen.
 */
object VehicleTypeSelectorOpened : TrackingEvent(
    name = "vehicle_type_selector_opened",
    location = "booking"
)
