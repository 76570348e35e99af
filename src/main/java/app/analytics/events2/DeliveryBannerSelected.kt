package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the delivery banner tap on the pickup screen.
 */
object DeliveryBannerSelected : TrackingEvent(
    name = "delivery_banner_selected",
    location = "pickup"
)
