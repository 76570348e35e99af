package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the create favourite tap on the pickup_destination screen.
 */
object CreateFavouriteSelected : TrackingEvent(
    name = "create_favourite_selected",
    location = "pickup_destination"
)
