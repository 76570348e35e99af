package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the favourite work tap on the pickup screen.
 */
object PickupFavouriteWorkSelected : TrackingEvent(
    name = "pickup_favourite_work_selected",
    location = "pickup"
)
