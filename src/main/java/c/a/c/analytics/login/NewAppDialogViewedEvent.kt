/*
 * Declares a singleton analytics event, new_app_dialog_viewed, for the login location.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object NewAppDialogViewedEvent : TrackingEvent(
    name = "new_app_dialog_viewed",
    location = "login"
)
