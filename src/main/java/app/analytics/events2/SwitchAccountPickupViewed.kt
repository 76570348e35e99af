package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks display of the account switch on the pickup screen.
 */
object SwitchAccountPickupViewed : TrackingEvent(
    name = "switch_account_pickup_viewed",
    location = "pickup"
)
