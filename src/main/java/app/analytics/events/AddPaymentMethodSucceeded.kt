package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a successful add payment method on the add_payment_method screen.
 */
object AddPaymentMethodSucceeded : TrackingEvent(
    name = "add_payment_method_succeeded",
    location = "add_payment_method"
)
