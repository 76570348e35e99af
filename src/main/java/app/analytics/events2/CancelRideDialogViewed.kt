package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks display of the cancel ride dialog on the prebook_confirmation screen.
 */
object CancelRideDialogViewed : TrackingEvent(
    name = "cancel_ride_dialog_viewed",
    location = "prebook_confirmation"
)
