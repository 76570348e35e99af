/*
 * Declares a singleton analytics event, ride_rating_viewed, for the ride_rating location.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideRatingViewedEvent : TrackingEvent(
    name = "ride_rating_viewed",
    location = "ride_rating"
)
