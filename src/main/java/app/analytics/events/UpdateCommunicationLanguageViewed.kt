package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the update_communication_language screen.
 */
object UpdateCommunicationLanguageViewed : TrackingEvent(
    name = "update_communication_language_viewed",
    location = "update_communication_language"
)
