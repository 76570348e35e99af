/*
 * Declares a singleton analytics event, ride_rating_submit_selected, at location ride_rating.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object RideRatingSubmitSelectedEvent : TrackingEvent(
    name = "ride_rating_submit_selected",
    location = "ride_rating"
)
