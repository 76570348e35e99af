package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks the contact support tap on the prebook_confirmation screen.
 */
object ContactSupportSelected : TrackingEvent(
    name = "contact_support_selected",
    location = "prebook_confirmation"
)
