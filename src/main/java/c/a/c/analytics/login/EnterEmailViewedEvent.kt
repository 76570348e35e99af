/*
 * Declares a singleton analytics event, enter_email_viewed, for the enter_email location.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object EnterEmailViewedEvent : TrackingEvent(
    name = "enter_email_viewed",
    location = "enter_email"
)
