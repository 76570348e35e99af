package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the promo code entry tap on the promo_code_list screen.
 */
object PromoCodeEntrySelected : TrackingEvent(
    name = "promo_code_entry_selected",
    location = "promo_code_list"
)
