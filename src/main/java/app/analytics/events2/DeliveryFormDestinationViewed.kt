package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the delivery_form_destination screen.
 */
object DeliveryFormDestinationViewed : TrackingEvent(
    name = "delivery_form_destination_viewed",
    location = "delivery_form_destination"
)
