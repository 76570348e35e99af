package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the create favourite tap on the favourites_settings screen.
 */
object CreateFavouriteSelected : TrackingEvent(
    name = "create_favourite_selected",
    location = "favourites_settings"
)
