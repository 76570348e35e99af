/*
 * Singleton cancel_ride_dialog_viewed event; its search_driver location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideDialogViewedSearchDriverEvent : TrackingEvent(
    name = "cancel_ride_dialog_viewed",
    location = "search_driver"
)
