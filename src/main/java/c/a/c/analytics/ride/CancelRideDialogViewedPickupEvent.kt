/*
 * Singleton cancel_ride_dialog_viewed event; its driver_on_the_way_to_pickup location alone
 * differs.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideDialogViewedPickupEvent : TrackingEvent(
    name = "cancel_ride_dialog_viewed",
    location = "driver_on_the_way_to_pickup"
)
