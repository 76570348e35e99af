/*
 * Singleton ride_cancelled_viewed event; its search_driver location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideCancelledViewedSearchDriverEvent : TrackingEvent(
    name = "ride_cancelled_viewed",
    location = "search_driver"
)
