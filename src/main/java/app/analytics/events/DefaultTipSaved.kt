package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a saved default tip on the default_tip screen.
 */
object DefaultTipSaved : TrackingEvent(
    name = "default_tip_saved",
    location = "default_tip"
)
