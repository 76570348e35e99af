package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the side_menu screen.
 */
object SideMenuViewed : TrackingEvent(
    name = "side_menu_viewed",
    location = "side_menu"
)
