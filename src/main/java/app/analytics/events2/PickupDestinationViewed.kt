package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the pickup_destination screen.
 */
object PickupDestinationViewed : TrackingEvent(
    name = "pickup_destination_viewed",
    location = "pickup_destination"
)
