package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a successful confirmation on the delivery_form screen.
 */
object DeliveryFormConfirmationSucceeded : TrackingEvent(
    name = "delivery_form_confirmation_succeeded",
    location = "delivery_form"
)
