package c.a.c.analytics.login

import app.analytics.TrackingEvent

/** The purpose of this event is to track analytics from Enter Name screen. */
object EnterNameViewedEvent : TrackingEvent(
    name = "enter_name_viewed",
    location = "enter_name"
)
