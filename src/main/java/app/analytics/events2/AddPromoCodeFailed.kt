package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a failed add promo code on the promo_code_list screen.
 */
object AddPromoCodeFailed : TrackingEvent(
    name = "add_promo_code_failed",
    location = "promo_code_list"
)
