/*
 * Declares a singleton event, driver_on_the_way_to_pickup_viewed, at driver_on_the_way_to_pickup.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object DriverOnTheWayToPickupViewedEvent : TrackingEvent(
    name = "driver_on_the_way_to_pickup_viewed",
    location = "driver_on_the_way_to_pickup"
)
