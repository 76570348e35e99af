package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the favourite home tap on the pickup screen.
 */
object PickupFavouriteHomeSelected : TrackingEvent(
    name = "pickup_favourite_home_selected",
    location = "pickup"
)
