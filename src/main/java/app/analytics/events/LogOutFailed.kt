package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a failed log out on the user_profile screen.
 */
object LogOutFailed : TrackingEvent(
    name = "log_out_failed",
    location = "user_profile"
)
