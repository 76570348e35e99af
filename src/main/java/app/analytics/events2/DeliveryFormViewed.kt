package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the delivery_form screen.
 */
object DeliveryFormViewed : TrackingEvent(
    name = "delivery_form_viewed",
    location = "delivery_form"
)
