package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks a successful add promo code on the promo_code_list screen.
 */
object AddPromoCodeSucceeded : TrackingEvent(
    name = "add_promo_code_succeeded",
    location = "promo_code_list"
)
