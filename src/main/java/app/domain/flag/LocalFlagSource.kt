/*
 * Exposes ConfigurationRepository.isRatingEnabled as a SuspendValueSource<Boolean>, read through
 * read().
 */
package app.domain.flag

import app.data.configuration.ConfigurationRepository

class LocalFlagSource(
    private val service: ConfigurationRepository
) : SuspendValueSource<Boolean> {
    override suspend fun read() = service.isRatingEnabled()
}
