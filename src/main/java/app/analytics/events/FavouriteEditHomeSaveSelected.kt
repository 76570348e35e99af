package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the home save tap on the favourite_edit screen.
 */
object FavouriteEditHomeSaveSelected : TrackingEvent(
    name = "favourite_edit_home_save_selected",
    location = "favourite_edit"
)
