package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a saved note to driver on the note_to_driver screen.
 */
object NoteToDriverSaved : TrackingEvent(
    name = "note_to_driver_saved",
    location = "note_to_driver"
)
