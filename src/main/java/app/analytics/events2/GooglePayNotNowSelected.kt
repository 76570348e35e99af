package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the Google Pay "not now" tap on the booking screen.
 */
object GooglePayNotNowSelected : TrackingEvent(
    name = "google_pay_not_now_selected",
    location = "booking"
)
