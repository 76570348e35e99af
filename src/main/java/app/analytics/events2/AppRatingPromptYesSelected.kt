package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the app rating prompt yes tap on the ride_rating screen.
 */
object AppRatingPromptYesSelected : TrackingEvent(
    name = "app_rating_prompt_yes_selected",
    location = "ride_rating"
)
