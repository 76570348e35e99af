package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the address delete tap on the favourite_edit screen.
 */
object FavouriteEditAddressDeleteSelected : TrackingEvent(
    name = "favourite_edit_address_delete_selected",
    location = "favourite_edit"
)
