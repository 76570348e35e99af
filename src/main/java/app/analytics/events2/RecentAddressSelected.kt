package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the recent address tap on the pickup_destination screen.
 */
object RecentAddressSelected : TrackingEvent(
    name = "recent_address_selected",
    location = "pickup_destination"
)
