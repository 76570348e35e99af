/*
 * Declares a singleton analytics event named deep_link_opened with an empty location.
 */
package c.a.c.analytics.deeplink

import app.analytics.TrackingEvent

object DeepLinkOpenedEvent : TrackingEvent(
    name = "deep_link_opened",
    location = ""
)
