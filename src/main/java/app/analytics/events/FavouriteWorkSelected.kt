package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the favourite work tap on the favourites_settings screen.
 */
object FavouriteWorkSelected : TrackingEvent(
    name = "favourite_work_selected",
    location = "favourites_settings"
)
