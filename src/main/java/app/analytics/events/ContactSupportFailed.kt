package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a failed contact support on the booking_history_prebooking_details screen.
 */
object ContactSupportFailed : TrackingEvent(
    name = "contact_support_failed",
    location = "booking_history_prebooking_details"
)
