/*
 * Exposes ConfigurationRepository.isCardEnabled as a SuspendValueSource<Boolean>, read through
 * read().
 */
package app.domain.flag

import app.data.configuration.ConfigurationRepository

class RemoteFlagSource(
    private val service: ConfigurationRepository
) : SuspendValueSource<Boolean> {
    override suspend fun read() = service.isCardEnabled()
}
