package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the cancel ride confirm tap on the booking_history_prebooking_details screen.
 */
object CancelRideConfirmSelected : TrackingEvent(
    name = "cancel_ride_confirm_selected",
    location = "booking_history_prebooking_details"
)
