package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the add_payment_method screen.
 */
object AddPaymentMethodViewed : TrackingEvent(
    name = "add_payment_method_viewed",
    location = "add_payment_method"
)
