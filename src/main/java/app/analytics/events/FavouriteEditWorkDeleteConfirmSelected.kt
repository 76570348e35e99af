package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the work delete confirm tap on the favourite_edit screen.
 */
object FavouriteEditWorkDeleteConfirmSelected : TrackingEvent(
    name = "favourite_edit_work_delete_confirm_selected",
    location = "favourite_edit"
)
