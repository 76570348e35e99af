package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks each display of the promo_codes_dashboard screen.
 */
object PromoCodesDashboardViewed : TrackingEvent(
    name = "promo_codes_dashboard_viewed",
    location = "promo_codes_dashboard"
)
