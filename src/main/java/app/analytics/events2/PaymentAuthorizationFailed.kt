package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a failed payment authorization on the payment_authorization screen.
 */
object PaymentAuthorizationFailed : TrackingEvent(
    name = "payment_authorization_failed",
    location = "payment_authorization"
)
