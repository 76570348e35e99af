package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the enable Google Pay tap on the booking screen.
 */
object GooglePayEnabledSelected : TrackingEvent(
    name = "google_pay_enabled_selected",
    location = "booking"
)
