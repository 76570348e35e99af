package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the change account tap on the pickup screen.
 */
object ChangeAccountSelected : TrackingEvent(
    name = "change_account_selected",
    location = "pickup"
)
