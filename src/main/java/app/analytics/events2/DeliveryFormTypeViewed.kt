package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the delivery_form_type screen.
 */
class DeliveryFormTypeViewed private constructor() : TrackingEvent(
    name = "delivery_form_type_viewed",
    location = "delivery_form_type"
) {
    /**
     * The constructor is private, so instance is the one object callers can use.
     */
    companion object {
        val instance = DeliveryFormTypeViewed()
    }
}
