package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the business account tap on the side_menu screen.
 */
object BusinessAccountSelected : TrackingEvent(
    name = "business_account_selected",
    location = "side_menu"
)
