package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the cancel ride confirm tap on the prebook_confirmation screen.
 */
object CancelRideConfirmSelected : TrackingEvent(
    name = "cancel_ride_confirm_selected",
    location = "prebook_confirmation"
)
