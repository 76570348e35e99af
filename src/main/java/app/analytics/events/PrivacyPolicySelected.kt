package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the privacy policy tap on the about screen.
 */
object PrivacyPolicySelected : TrackingEvent(
    name = "privacy_policy_selected",
    location = "about"
)
