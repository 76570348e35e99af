package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks display of the Google Pay dialog on the booking screen.
 */
object GooglePayDialogViewed : TrackingEvent(
    name = "google_pay_dialog_viewed",
    location = "booking"
)
