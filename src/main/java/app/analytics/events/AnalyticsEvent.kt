package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Events that are reached through this name.
 */
sealed class AnalyticsEvent(name: String, location: String) : TrackingEvent(name, location) {

    /**
     * Tracks each display of the favourite_address screen.
     */
    object FavouriteAddressViewed : AnalyticsEvent(
        name = "favourite_address_viewed",
        location = "favourite_address"
    )
}
