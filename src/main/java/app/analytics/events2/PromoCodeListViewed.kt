package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the promo_code_list screen.
 */
object PromoCodeListViewed : TrackingEvent(
    name = "promo_code_list_viewed",
    location = "promo_code_list"
)
