package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the favourite home tap on the favourites_settings screen.
 */
object FavouriteHomeSelected : TrackingEvent(
    name = "favourite_home_selected",
    location = "favourites_settings"
)
