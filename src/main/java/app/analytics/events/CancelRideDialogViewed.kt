package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks display of the cancel ride dialog on the booking_history_prebooking_details screen.
 */
object CancelRideDialogViewed : TrackingEvent(
    name = "cancel_ride_dialog_viewed",
    location = "booking_history_prebooking_details"
)
