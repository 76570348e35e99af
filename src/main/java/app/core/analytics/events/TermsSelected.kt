package app.core.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the terms tap on the booking screen.
 */
object TermsSelected : TrackingEvent(
    name = "terms_selected",
    location = "booking"
)
