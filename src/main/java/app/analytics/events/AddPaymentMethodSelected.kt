package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the add payment method tap on the payment_methods screen.
 */
object AddPaymentMethodSelected : TrackingEvent(
    name = "add_payment_method_selected",
    location = "payment_methods"
)
