package app.analytics.events2

import app.analytics.TrackingEvent

/**
 * Tracks each display of the prebook_confirmation screen.
 */
object PrebookConfirmationViewed : TrackingEvent(
    name = "prebook_confirmation_viewed",
    location = "prebook_confirmation"
)
