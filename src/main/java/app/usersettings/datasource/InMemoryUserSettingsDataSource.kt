/*
 * Keeps user settings in one field of this instance, so they last only as long as the object and
 * are not persisted.
 */
package app.usersettings.datasource

import app.domain.result.Resource
import app.error.AppError
import com.belronex.core.data.model.usersettings.UserSettings

class InMemoryUserSettingsDataSource : UserSettingsDataSource {

    /**
     * Null means never set or cleared.
     */
    private var userSettings: UserSettings? = null

    override suspend fun updateUserSettings(userSettings: UserSettings): app.domain.result.Result {
        this.userSettings = userSettings
        // Idle is the success result; storing in memory cannot fail.
        return app.domain.result.Result.Idle
    }

    override suspend fun getUserSettings(): Resource<UserSettings> {
        // With nothing stored, a read returns an error rather than null.
        return userSettings
            ?.let { Resource.Success(it) } ?: Resource.Error(AppError("User settings not found"))
    }

    override suspend fun clearUserSettings(): app.domain.result.Result {
        this.userSettings = null
        return app.domain.result.Result.Idle
    }
}
