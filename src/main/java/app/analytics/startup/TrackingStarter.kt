/*
 * Declares a single suspending startup action, run through execute.
 */
package app.analytics.startup

interface TrackingStarter {
    suspend fun execute()
}
