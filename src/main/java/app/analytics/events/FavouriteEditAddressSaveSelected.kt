package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the address save tap on the favourite_edit screen.
 */
object FavouriteEditAddressSaveSelected : TrackingEvent(
    name = "favourite_edit_address_save_selected",
    location = "favourite_edit"
)
