package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the favourite address tap on the favourites_settings screen.
 */
object FavouriteAddressSelected : TrackingEvent(
    name = "favourite_address_selected",
    location = "favourites_settings"
)
