/*
 * Declares a singleton event, cancel_ride_confirmation_dialog_viewed, located at ride_cancelled.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object CancelRideConfirmationDialogViewedEvent : TrackingEvent(
    name = "cancel_ride_confirmation_dialog_viewed",
    location = "ride_cancelled"
)
