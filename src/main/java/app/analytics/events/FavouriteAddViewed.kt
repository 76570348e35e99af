package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the favourite_add screen.
 */
object FavouriteAddViewed : TrackingEvent(
    name = "favourite_add_viewed",
    location = "favourite_add"
)
