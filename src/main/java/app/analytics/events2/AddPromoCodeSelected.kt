package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the add promo code tap on the promo_code_list screen.
 */
object AddPromoCodeSelected : TrackingEvent(
    name = "add_promo_code_selected",
    location = "promo_code_list"
)
