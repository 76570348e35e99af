package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a successful save on the update_communication_language screen.
 */
object UpdateCommunicationLanguageSaveSucceeded : TrackingEvent(
    name = "update_communication_language_save_succeeded",
    location = "update_communication_language"
)
