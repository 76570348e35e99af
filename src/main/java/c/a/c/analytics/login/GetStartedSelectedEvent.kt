/*
 * Declares a singleton analytics event, get_started_selected, for the login location.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object GetStartedSelectedEvent : TrackingEvent(
    name = "get_started_selected",
    location = "login"
)
