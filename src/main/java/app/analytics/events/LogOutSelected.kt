package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the log out tap on the user_profile screen.
 */
object LogOutSelected : TrackingEvent(
    name = "log_out_selected",
    location = "user_profile"
)
