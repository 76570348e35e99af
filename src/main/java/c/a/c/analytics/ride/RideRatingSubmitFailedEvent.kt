/*
 * Declares a singleton analytics event, ride_rating_submit_failed, at location ride_rating.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideRatingSubmitFailedEvent : TrackingEvent(
    name = "ride_rating_submit_failed",
    location = "ride_rating"
)
