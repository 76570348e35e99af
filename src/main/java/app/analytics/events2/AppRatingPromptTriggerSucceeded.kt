package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a successful app rating prompt trigger on the ride_rating screen.
 */
object AppRatingPromptTriggerSucceeded : TrackingEvent(
    name = "app_rating_prompt_trigger_succeeded",
    location = "ride_rating"
)
