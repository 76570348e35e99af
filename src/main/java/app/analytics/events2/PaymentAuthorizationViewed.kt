package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the payment_authorization screen.
 */
object PaymentAuthorizationViewed : TrackingEvent(
    name = "payment_authorization_viewed",
    location = "payment_authorization"
)
