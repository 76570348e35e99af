package app.usecase.settings

import app.domain.recent.DomainRecents
import app.domain.result.Resource

/**
 * Interface that defines the contract for loading settings.
 *
 * This interface provides a method to load the app's settings.
 */
interface SettingsUseCase {
    /**
     * Loads the app's settings.
     *
     * @return [Resource] wrapping a [DomainRecents] object that contains the app's settings.
     * The [Resource] indicates success or error states.
     */
    suspend fun loadSettings(): Resource<DomainRecents>
}
