/*
 * Declares a singleton analytics event, business_account_selected, for the login location.
 */
package c.a.c.analytics.login

import app.analytics.TrackingEvent

object BusinessAccountSelectedEvent : TrackingEvent(
    name = "business_account_selected",
    location = "login"
)
