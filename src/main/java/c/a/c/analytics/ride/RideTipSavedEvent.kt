/*
 * Declares a singleton analytics event, ride_tip_saved, for the ride_tip location.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideTipSavedEvent : TrackingEvent(
    name = "ride_tip_saved",
    location = "ride_tip"
)
