package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the no promo code entry tap on the promo_code_list screen.
 */
object NoPromoCodeEntrySelected : TrackingEvent(
    name = "no_promo_code_entry_selected",
    location = "promo_code_list"
)
