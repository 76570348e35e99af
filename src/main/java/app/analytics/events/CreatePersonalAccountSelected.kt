package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the create personal account tap on the side_menu screen.
 */
object CreatePersonalAccountSelected : TrackingEvent(
    name = "create_personal_account_selected",
    location = "side_menu"
)
