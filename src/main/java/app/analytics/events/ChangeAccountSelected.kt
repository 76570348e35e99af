package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the change account tap on the side_menu screen.
 */
object ChangeAccountSelected : TrackingEvent(
    name = "change_account_selected",
    location = "side_menu"
)
