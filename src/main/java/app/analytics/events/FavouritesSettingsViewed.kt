package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the favourites_settings screen.
 */
object FavouritesSettingsViewed : TrackingEvent(
    name = "favourites_settings_viewed",
    location = "favourites_settings"
)
