/*
 * Exposes ConfigurationRepository.isPaymentEnabled as a SuspendValueSource<Boolean>, read through
 * read().
 */
package app.domain.flag

import app.data.configuration.ConfigurationRepository

class CacheFlagSource(
    private val service: ConfigurationRepository
) : SuspendValueSource<Boolean> {
    override suspend fun read() = service.isPaymentEnabled()
}
