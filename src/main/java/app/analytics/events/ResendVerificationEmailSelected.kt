package app.analytics.events

import app.analytics.TrackingEvent

/**
 * Tracks the resend verification email tap on the update_email screen.
 */
object ResendVerificationEmailSelected : TrackingEvent(
    name = "resend_verification_email_selected",
    location = "update_email"
)
