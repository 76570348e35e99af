/*
 * Singleton ride_cancelled_viewed event; its long_waiting_time location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideCancelledViewedLongWaitingEvent : TrackingEvent(
    name = "ride_cancelled_viewed",
    location = "long_waiting_time"
)
