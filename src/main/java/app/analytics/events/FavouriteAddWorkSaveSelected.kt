package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the work save tap on the favourite_add screen.
 */
object FavouriteAddWorkSaveSelected : TrackingEvent(
    name = "favourite_add_work_save_selected",
    location = "favourite_add"
)
