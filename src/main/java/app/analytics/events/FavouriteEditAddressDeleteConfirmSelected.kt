package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the address delete confirm tap on the favourite_edit screen.
 */
object FavouriteEditAddressDeleteConfirmSelected : TrackingEvent(
    name = "favourite_edit_address_delete_confirm_selected",
    location = "favourite_edit"
)
