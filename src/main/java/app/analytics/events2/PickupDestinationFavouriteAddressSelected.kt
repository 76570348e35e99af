package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the favourite address tap on the pickup_destination screen.
 */
object PickupDestinationFavouriteAddressSelected : TrackingEvent(
    name = "pickup_destination_favourite_address_selected",
    location = "pickup_destination"
)
