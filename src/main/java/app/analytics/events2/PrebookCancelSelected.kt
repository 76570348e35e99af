package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the prebook cancel tap on the prebook_confirmation screen.
 */
object PrebookCancelSelected : TrackingEvent(
    name = "prebook_cancel_selected",
    location = "prebook_confirmation"
)
