/*
 * Declares a singleton analytics event, call_icon_selected, at driver_on_the_way_to_pickup.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CallIconSelectedEvent : TrackingEvent(
    name = "call_icon_selected",
    location = "driver_on_the_way_to_pickup"
)
