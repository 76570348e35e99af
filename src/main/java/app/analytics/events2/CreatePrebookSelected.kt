package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the create prebook tap on the booking screen.
 */
object CreatePrebookSelected : TrackingEvent(
    name = "create_prebook_selected",
    location = "booking"
)
