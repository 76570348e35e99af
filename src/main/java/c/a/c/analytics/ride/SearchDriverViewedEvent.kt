/*
 * Declares a singleton analytics event, search_driver_viewed, for the search_driver location.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object SearchDriverViewedEvent : TrackingEvent(
    name = "search_driver_viewed",
    location = "search_driver"
)
