package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a successful log out on the user_profile screen.
 */
object LogOutSucceeded : TrackingEvent(
    name = "log_out_succeeded",
    location = "user_profile"
)
