/*
 * Singleton contact_support_selected event; its driver_on_the_way_to_pickup location alone
 * differs.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object ContactSupportSelectedPickupEvent : TrackingEvent(
    name = "contact_support_selected",
    location = "driver_on_the_way_to_pickup"
)
