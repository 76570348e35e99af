package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a failed confirmation on the delivery_form screen.
 */
object DeliveryFormConfirmationFailed : TrackingEvent(
    name = "delivery_form_confirmation_failed",
    location = "delivery_form"
)
