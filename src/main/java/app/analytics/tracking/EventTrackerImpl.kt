/*
 * Forwards events to the tracker unchanged, without adding any custom context.
 */
package app.analytics.tracking

import app.analytics.Tracker
import app.analytics.TrackingEvent

class EventTrackerImpl(private val tracker: Tracker) : EventTracker {
    override suspend fun track(event: TrackingEvent) {
        tracker.track(event)
    }
}
