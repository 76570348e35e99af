/*
 * Declares a singleton analytics event, enter_email_failed, for the enter_email location.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object EnterEmailFailedEvent : TrackingEvent(
    name = "enter_email_failed",
    location = "enter_email"
)
