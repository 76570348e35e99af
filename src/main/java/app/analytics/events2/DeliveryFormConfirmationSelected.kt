package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the confirmation tap on the delivery_form screen.
 */
object DeliveryFormConfirmationSelected : TrackingEvent(
    name = "delivery_form_confirmation_selected",
    location = "delivery_form"
)
