package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the save tap on the update_communication_language screen.
 */
object UpdateCommunicationLanguageSaveSelected : TrackingEvent(
    name = "update_communication_language_save_selected",
    location = "update_communication_language"
)
