/*
 * Sends a tracking event from a coroutine launched in the receiver scope, so the caller doesn't
 * wait for it.
 */
package app.presentation.base

import app.analytics.TrackingEvent
import app.analytics.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.trackAsync(tracker: EventTracker, trackingEvent: TrackingEvent) {
    launch {
        tracker.track(trackingEvent)
    }
}
