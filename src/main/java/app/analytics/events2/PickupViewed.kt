package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the pickup screen.
 */
object PickupViewed : TrackingEvent(
    name = "pickup_viewed",
    location = "pickup"
)
