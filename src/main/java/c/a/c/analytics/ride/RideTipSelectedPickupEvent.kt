/*
 * Singleton ride_tip_selected event; its driver_on_the_way_to_pickup location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideTipSelectedPickupEvent : TrackingEvent(
    name = "ride_tip_selected",
    location = "driver_on_the_way_to_pickup"
)
