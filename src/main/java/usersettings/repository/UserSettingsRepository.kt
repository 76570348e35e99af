package usersettings.repository

import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.DomainUserSettings

/**
 * Contract for saving user settings and reading them back, optionally forcing a fresh read.
 */
interface UserSettingsRepository {
    suspend fun saveUserSettings(domainUserSettings: DomainUserSettings): Result
    suspend fun getUserSettings(forceRefresh: Boolean): Resource<DomainUserSettings>
}
