package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the favourite work tap on the pickup_destination screen.
 */
object PickupDestinationFavouriteWorkSelected : TrackingEvent(
    name = "pickup_destination_favourite_work_selected",
    location = "pickup_destination"
)
