package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the favourite_edit screen.
 */
object FavouriteEditViewed : TrackingEvent(
    name = "favourite_edit_viewed",
    location = "favourite_edit"
)
