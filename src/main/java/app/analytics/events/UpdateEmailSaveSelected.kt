package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the save tap on the update_email screen.
 */
object UpdateEmailSaveSelected : TrackingEvent(
    name = "update_email_save_selected",
    location = "update_email"
)
