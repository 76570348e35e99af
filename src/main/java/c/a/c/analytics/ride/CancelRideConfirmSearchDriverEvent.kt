/*
 * Singleton cancel_ride_confirm_selected event; its search_driver location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideConfirmSearchDriverEvent : TrackingEvent(
    name = "cancel_ride_confirm_selected",
    location = "search_driver"
)
