package app.analytics.startup

/**
 * Runs a single tracking step during app startup; implementations may suspend.
 */
internal interface TrackingStarter {
    suspend fun execute()
}
