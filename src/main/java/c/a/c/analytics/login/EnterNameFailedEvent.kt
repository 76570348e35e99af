/*
 * Declares a singleton analytics event, enter_name_failed, for the enter_name location.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object EnterNameFailedEvent : TrackingEvent(
    name = "enter_name_failed",
    location = "enter_name"
)
