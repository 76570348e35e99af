package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the home save tap on the favourite_add screen.
 */
object FavouriteAddHomeSaveSelected : TrackingEvent(
    name = "favourite_add_home_save_selected",
    location = "favourite_add"
)
