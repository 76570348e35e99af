/*
 * Declares a singleton analytics event, login_viewed, reported with location login.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object LoginViewedEvent : TrackingEvent(
    name = "login_viewed",
    location = "login"
)
