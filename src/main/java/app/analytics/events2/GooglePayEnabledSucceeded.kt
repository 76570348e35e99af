package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks Google Pay being enabled on the booking screen.
 */
object GooglePayEnabledSucceeded : TrackingEvent(
    name = "google_pay_enabled_succeeded",
    location = "booking"
)
