package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a successful contact support on the booking_history_prebooking_details screen.
 */
object ContactSupportSucceeded : TrackingEvent(
    name = "contact_support_succeeded",
    location = "booking_history_prebooking_details"
)
