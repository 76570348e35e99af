package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a successful contact support on the prebook_confirmation screen.
 */
object ContactSupportSucceeded : TrackingEvent(
    name = "contact_support_succeeded",
    location = "prebook_confirmation"
)
