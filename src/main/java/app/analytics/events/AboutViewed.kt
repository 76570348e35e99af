package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the about screen.
 */
object AboutViewed : TrackingEvent(
    name = "about_viewed",
    location = "about"
)
