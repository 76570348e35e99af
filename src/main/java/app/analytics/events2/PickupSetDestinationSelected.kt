package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the set destination tap on the pickup screen.
 */
object PickupSetDestinationSelected : TrackingEvent(
    name = "pickup_set_destination_selected",
    location = "pickup"
)
