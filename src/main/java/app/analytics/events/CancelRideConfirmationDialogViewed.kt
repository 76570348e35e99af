package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks display of the cancel ride confirmation dialog on the booking_history_prebooking_details screen.
 */
object CancelRideConfirmationDialogViewed : TrackingEvent(
    name = "cancel_ride_confirmation_dialog_viewed",
    location = "booking_history_prebooking_details"
)
