/*
 * Declares a singleton analytics event, enter_email_submit_selected, for location enter_email.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object EnterEmailSubmitSelectedEvent : TrackingEvent(
    name = "enter_email_submit_selected",
    location = "enter_email"
)
