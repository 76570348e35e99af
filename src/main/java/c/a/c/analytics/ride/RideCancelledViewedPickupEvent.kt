/*
 * Singleton ride_cancelled_viewed event; its driver_on_the_way_to_pickup location alone sets it
 * apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideCancelledViewedPickupEvent : TrackingEvent(
    name = "ride_cancelled_viewed",
    location = "driver_on_the_way_to_pickup"
)
