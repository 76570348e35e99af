/*
 * Implements the startup action by asking the injected tracker to flush.
 */
package app.analytics.startup

import app.analytics.Tracker

class TrackingStarterImpl(private val tracker: Tracker) :
    TrackingStarter {
    override suspend fun execute() {
        tracker.flush()
    }
}
