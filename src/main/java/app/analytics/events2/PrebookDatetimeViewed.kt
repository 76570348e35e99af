package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the prebook_datetime screen.
 */
object PrebookDatetimeViewed : TrackingEvent(
    name = "prebook_datetime_viewed",
    location = "prebook_datetime"
)
