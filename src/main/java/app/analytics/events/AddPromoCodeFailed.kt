package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a failed add promo code on the promo_codes_dashboard screen.
 */
object AddPromoCodeFailed : TrackingEvent(
    name = "add_promo_code_failed",
    location = "promo_codes_dashboard"
)
