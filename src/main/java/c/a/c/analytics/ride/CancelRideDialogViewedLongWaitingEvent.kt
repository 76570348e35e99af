/*
 * Singleton cancel_ride_dialog_viewed event; its long_waiting_time location alone sets it apart.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideDialogViewedLongWaitingEvent : TrackingEvent(
    name = "cancel_ride_dialog_viewed",
    location = "long_waiting_time"
)
