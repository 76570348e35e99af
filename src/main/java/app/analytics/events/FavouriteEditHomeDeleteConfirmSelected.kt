package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the home delete confirm tap on the favourite_edit screen.
 */
object FavouriteEditHomeDeleteConfirmSelected : TrackingEvent(
    name = "favourite_edit_home_delete_confirm_selected",
    location = "favourite_edit"
)
