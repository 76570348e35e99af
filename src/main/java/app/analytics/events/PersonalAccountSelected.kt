package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the personal account tap on the side_menu screen.
 */
object PersonalAccountSelected : TrackingEvent(
    name = "personal_account_selected",
    location = "side_menu"
)
