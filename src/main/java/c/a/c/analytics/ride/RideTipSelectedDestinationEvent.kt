/*
 * Singleton ride_tip_selected event; its driver_on_the_way_to_destination location alone sets it
 * apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideTipSelectedDestinationEvent : TrackingEvent(
    name = "ride_tip_selected",
    location = "driver_on_the_way_to_destination"
)
