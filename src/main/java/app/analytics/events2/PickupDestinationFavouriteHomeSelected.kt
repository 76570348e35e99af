package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the favourite home tap on the pickup_destination screen.
 */
object PickupDestinationFavouriteHomeSelected : TrackingEvent(
    name = "pickup_destination_favourite_home_selected",
    location = "pickup_destination"
)
