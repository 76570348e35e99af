package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks a successful add promo code on the promo_codes_dashboard screen.
 */
object AddPromoCodeSucceeded : TrackingEvent(
    name = "add_promo_code_succeeded",
    location = "promo_codes_dashboard"
)
