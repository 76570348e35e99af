package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the delivery_form_pickup screen.
 */
object DeliveryFormPickupViewed : TrackingEvent(
    name = "delivery_form_pickup_viewed",
    location = "delivery_form_pickup"
)
