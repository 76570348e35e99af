package app.domain.flag

import app.configuration.features.FeatureConfiguration

/** Whether a booking may be set for a later date and time (the offer screen's pre-book button). */
class PreBookingFlagSource(
    private val service: FeatureConfiguration
) : SuspendValueSource<Boolean> {
    /**
     * Read from the configuration again on every call; nothing is cached here.
     */
    override suspend fun read() = service.isPreBookingEnabled()
}
