package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the payment method tap on the payment_methods screen.
 */
object PaymentMethodSelected : TrackingEvent(
    name = "payment_method_selected",
    location = "payment_methods"
)
