package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the work save tap on the favourite_edit screen.
 */
object FavouriteEditWorkSaveSelected : TrackingEvent(
    name = "favourite_edit_work_save_selected",
    location = "favourite_edit"
)
