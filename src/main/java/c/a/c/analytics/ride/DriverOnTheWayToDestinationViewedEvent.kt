/*
 * Declares a singleton event, driver_on_the_way_to_destination_viewed, sharing its name with its
 * location.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object DriverOnTheWayToDestinationViewedEvent : TrackingEvent(
    name = "driver_on_the_way_to_destination_viewed",
    location = "driver_on_the_way_to_destination"
)
