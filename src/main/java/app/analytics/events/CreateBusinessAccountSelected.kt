package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the create business account tap on the side_menu screen.
 */
object CreateBusinessAccountSelected : TrackingEvent(
    name = "create_business_account_selected",
    location = "side_menu"
)
