package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the default_tip screen.
 */
object DefaultTipViewed : TrackingEvent(
    name = "default_tip_viewed",
    location = "default_tip"
)
