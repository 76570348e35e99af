package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the contact support tap on the booking_history_prebooking_details screen.
 */
object ContactSupportSelected : TrackingEvent(
    name = "contact_support_selected",
    location = "booking_history_prebooking_details"
)
