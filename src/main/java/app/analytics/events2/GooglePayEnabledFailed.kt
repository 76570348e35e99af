package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a failed Google Pay enabling on the booking screen.
 */
object GooglePayEnabledFailed : TrackingEvent(
    name = "google_pay_enabled_failed",
    location = "booking"
)
