/*
 * Declares a singleton event, contact_driver_selected, at location driver_on_the_way_to_pickup.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object ContactDriverSelectedEvent : TrackingEvent(
    name = "contact_driver_selected",
    location = "driver_on_the_way_to_pickup"
)
