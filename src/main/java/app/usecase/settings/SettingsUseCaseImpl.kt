package app.usecase.settings

import app.domain.ratingsummary.RatingSummaryRepository
import app.domain.recent.DomainRecents
import app.domain.result.Resource

/**
 * Implementation of the [SettingsUseCase] interface.
 *
 * The [SettingsUseCaseImpl] class is responsible for loading the app's settings
 * from a remote data source, encapsulated by [RatingSummaryRepository].
 *
 * @param remoteSource The remote data source from which the settings are fetched.
 */
class SettingsUseCaseImpl(
    private val remoteSource: RatingSummaryRepository,
) : SettingsUseCase {
    /**
     * Loads the app's settings.
     *
     * This method asynchronously fetches the settings from the remote source
     * and wraps the result in a [Resource], which can
     * represent success or error states.
     *
     * @return [Resource] containing the loaded settings, wrapped in [DomainRecents].
     */
    override suspend fun loadSettings(): Resource<DomainRecents> = remoteSource.fetchRecents(5)
}
