package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the set pickup tap on the pickup screen.
 */
object PickupSetPickupSelected : TrackingEvent(
    name = "pickup_set_pickup_selected",
    location = "pickup"
)
