package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the prebook tap on the booking screen.
 */
object PrebookSelected : TrackingEvent(
    name = "prebook_selected",
    location = "booking"
)
