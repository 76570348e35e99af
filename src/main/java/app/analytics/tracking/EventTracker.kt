/*
 * Defines the suspending track contract that all four trackers here implement.
 */
package app.analytics.tracking

import app.analytics.TrackingEvent

interface EventTracker {
    suspend fun track(event: TrackingEvent)
}
