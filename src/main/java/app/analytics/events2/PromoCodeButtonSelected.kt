package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the promo code button tap on the booking screen.
 */
object PromoCodeButtonSelected : TrackingEvent(
    name = "promo_code_button_selected",
    location = "booking"
)
