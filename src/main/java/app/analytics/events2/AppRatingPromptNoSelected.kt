package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the app rating prompt no tap on the ride_rating screen.
 */
object AppRatingPromptNoSelected : TrackingEvent(
    name = "app_rating_prompt_no_selected",
    location = "ride_rating"
)
