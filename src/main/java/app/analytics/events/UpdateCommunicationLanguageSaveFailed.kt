package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a failed save on the update_communication_language screen.
 */
object UpdateCommunicationLanguageSaveFailed : TrackingEvent(
    name = "update_communication_language_save_failed",
    location = "update_communication_language"
)
