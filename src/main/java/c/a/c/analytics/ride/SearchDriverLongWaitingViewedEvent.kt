/*
 * Declares a singleton event, search_driver_long_waiting_viewed, at location long_waiting_time.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object SearchDriverLongWaitingViewedEvent : TrackingEvent(
    name = "search_driver_long_waiting_viewed",
    location = "long_waiting_time"
)
