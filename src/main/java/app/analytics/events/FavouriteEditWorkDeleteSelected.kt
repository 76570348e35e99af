package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the work delete tap on the favourite_edit screen.
 */
object FavouriteEditWorkDeleteSelected : TrackingEvent(
    name = "favourite_edit_work_delete_selected",
    location = "favourite_edit"
)
