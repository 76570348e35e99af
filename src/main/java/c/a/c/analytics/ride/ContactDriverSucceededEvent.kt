/*
 * Declares a singleton event, contact_driver_succeeded, at location driver_on_the_way_to_pickup.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object ContactDriverSucceededEvent : TrackingEvent(
    name = "contact_driver_succeeded",
    location = "driver_on_the_way_to_pickup"
)
