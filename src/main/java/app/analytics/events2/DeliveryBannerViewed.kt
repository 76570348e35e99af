package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks display of the delivery banner on the pickup screen.
 */
object DeliveryBannerViewed : TrackingEvent(
    name = "delivery_banner_viewed",
    location = "pickup"
)
