package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the payment_methods screen.
 */
object PaymentMethodsViewed : TrackingEvent(
    name = "payment_methods_viewed",
    location = "payment_methods"
)
