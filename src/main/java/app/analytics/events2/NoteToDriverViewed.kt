package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the note_to_driver screen.
 */
object NoteToDriverViewed : TrackingEvent(
    name = "note_to_driver_viewed",
    location = "note_to_driver"
)
