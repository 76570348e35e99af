/*
 * Declares a singleton analytics event, ride_rating_submit_succeeded, at location ride_rating.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideRatingSubmitSucceededEvent : TrackingEvent(
    name = "ride_rating_submit_succeeded",
    location = "ride_rating"
)
