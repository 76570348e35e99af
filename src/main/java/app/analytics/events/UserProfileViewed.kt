package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the user_profile screen.
 */
object UserProfileViewed : TrackingEvent(
    name = "user_profile_viewed",
    location = "user_profile"
)
