package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the add promo code tap on the promo_codes_dashboard screen.
 */
object AddPromoCodeSelected : TrackingEvent(
    name = "add_promo_code_selected",
    location = "promo_codes_dashboard"
)
