package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the favourite address tap on the pickup screen.
 */
object PickupFavouriteAddressSelected : TrackingEvent(
    name = "pickup_favourite_address_selected",
    location = "pickup"
)
