package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks display of the cancel ride confirmation dialog on the prebook_confirmation screen.
 */
object CancelRideConfirmationDialogViewed : TrackingEvent(
    name = "cancel_ride_confirmation_dialog_viewed",
    location = "prebook_confirmation"
)
