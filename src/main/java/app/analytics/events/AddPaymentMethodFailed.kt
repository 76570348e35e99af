package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a failed add payment method on the add_payment_method screen.
 */
object AddPaymentMethodFailed : TrackingEvent(
    name = "add_payment_method_failed",
    location = "add_payment_method"
)
