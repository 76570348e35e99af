package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks display of the validated message on the update_email screen.
 */
object UpdateEmailValidatedMessageDisplayed : TrackingEvent(
    name = "update_email_validated_message_displayed",
    location = "update_email"
)
