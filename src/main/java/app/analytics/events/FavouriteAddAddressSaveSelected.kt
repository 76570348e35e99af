package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the address save tap on the favourite_add screen.
 */
object FavouriteAddAddressSaveSelected : TrackingEvent(
    name = "favourite_add_address_save_selected",
    location = "favourite_add"
)
