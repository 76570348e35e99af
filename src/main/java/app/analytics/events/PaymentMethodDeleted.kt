package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a deleted payment method on the payment_methods screen.
 */
object PaymentMethodDeleted : TrackingEvent(
    name = "payment_method_deleted",
    location = "payment_methods"
)
