package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks display of the not validated message on the update_email screen.
 */
object UpdateEmailNotValidatedMessageDisplayed : TrackingEvent(
    name = "update_email_not_validated_message_displayed",
    location = "update_email"
)
