/*
 * Declares a singleton analytics event, ride_tip_viewed, for the ride_tip location.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideTipViewedEvent : TrackingEvent(
    name = "ride_tip_viewed",
    location = "ride_tip"
)
