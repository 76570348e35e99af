package app.util

import app.analytics.TrackingEvent

/** An analytics event as a log line: its action and the screen it happened on. */
fun TrackingEvent.describe(): String = "$actionName on $screenName"
