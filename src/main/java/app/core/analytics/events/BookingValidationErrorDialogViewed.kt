package app.core.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks display of the validation error dialog on the booking screen.
 */
object BookingValidationErrorDialogViewed : TrackingEvent(
    name = "booking_validation_error_dialog_viewed",
    location = "booking"
)
