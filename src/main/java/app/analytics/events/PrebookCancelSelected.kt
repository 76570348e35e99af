package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the prebook cancel tap on the booking_history_prebooking_details screen.
 */
object PrebookCancelSelected : TrackingEvent(
    name = "prebook_cancel_selected",
    location = "booking_history_prebooking_details"
)
