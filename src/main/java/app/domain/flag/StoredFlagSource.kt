/*
 * Exposes ConfigurationRepository.isBookingEnabled as a SuspendValueSource<Boolean>, read through
 * read().
 */
package app.domain.flag

import app.data.configuration.ConfigurationRepository

class StoredFlagSource(
    private val service: ConfigurationRepository
) : SuspendValueSource<Boolean> {
    override suspend fun read() = service.isBookingEnabled()
}
