/*
 * Singleton cancel_ride_selected event; its search_driver location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideSelectedSearchDriverEvent : TrackingEvent(
    name = "cancel_ride_selected",
    location = "search_driver"
)
