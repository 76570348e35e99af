package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the update_email screen.
 */
object UpdateEmailViewed : TrackingEvent(
    name = "update_email_viewed",
    location = "update_email"
)
