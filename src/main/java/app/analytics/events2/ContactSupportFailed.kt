package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a failed contact support on the prebook_confirmation screen.
 */
object ContactSupportFailed : TrackingEvent(
    name = "contact_support_failed",
    location = "prebook_confirmation"
)
