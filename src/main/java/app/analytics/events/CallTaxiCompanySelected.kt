package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the call taxi company tap on the side_menu screen.
 */
object CallTaxiCompanySelected : TrackingEvent(
    name = "call_taxi_company_selected",
    location = "side_menu"
)
