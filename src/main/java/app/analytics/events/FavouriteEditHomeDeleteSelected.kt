package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the home delete tap on the favourite_edit screen.
 */
object FavouriteEditHomeDeleteSelected : TrackingEvent(
    name = "favourite_edit_home_delete_selected",
    location = "favourite_edit"
)
