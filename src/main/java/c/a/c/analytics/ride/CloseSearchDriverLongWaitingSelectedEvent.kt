/*
 * Declares a singleton event, close_search_driver_long_waiting_selected, at long_waiting_time.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CloseSearchDriverLongWaitingSelectedEvent : TrackingEvent(
    name = "close_search_driver_long_waiting_selected",
    location = "long_waiting_time"
)
