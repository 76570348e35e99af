/*
 * Singleton cancel_ride_confirm_selected event; its driver_on_the_way_to_pickup location alone
 * differs.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideConfirmPickupEvent : TrackingEvent(
    name = "cancel_ride_confirm_selected",
    location = "driver_on_the_way_to_pickup"
)
