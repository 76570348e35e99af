/*
 * Declares a singleton event, contact_driver_failed, at location driver_on_the_way_to_pickup.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object ContactDriverFailedEvent : TrackingEvent(
    name = "contact_driver_failed",
    location = "driver_on_the_way_to_pickup"
)
