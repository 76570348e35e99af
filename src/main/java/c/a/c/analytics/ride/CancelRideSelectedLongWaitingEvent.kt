/*
 * Singleton cancel_ride_selected event; its long_waiting_time location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideSelectedLongWaitingEvent : TrackingEvent(
    name = "cancel_ride_selected",
    location = "long_waiting_time"
)
