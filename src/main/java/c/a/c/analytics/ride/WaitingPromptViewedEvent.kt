/*
 * Declares a singleton analytics event, waiting_prompt_viewed, for the search_driver location.
 */
package c.a.c.analytics.ride

import app.analytics.TrackingEvent

object WaitingPromptViewedEvent : TrackingEvent(
    name = "waiting_prompt_viewed",
    location = "search_driver"
)
