package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a failed save on the update_email screen.
 */
object UpdateEmailSaveFailed : TrackingEvent(
    name = "update_email_save_failed",
    location = "update_email"
)
