package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a successful save on the update_email screen.
 */
object UpdateEmailSaveSucceeded : TrackingEvent(
    name = "update_email_save_succeeded",
    location = "update_email"
)
