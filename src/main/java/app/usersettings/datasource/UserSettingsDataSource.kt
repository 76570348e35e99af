/*
 * Contract for the in-memory and network sources: write, read and clear settings as suspending
 * calls returning a Result or Resource.
 */
package app.usersettings.datasource

import app.domain.result.Resource
import com.belronex.core.data.model.usersettings.UserSettings

interface UserSettingsDataSource {

    suspend fun updateUserSettings(userSettings: UserSettings): app.domain.result.Result

    suspend fun getUserSettings(): Resource<UserSettings>

    suspend fun clearUserSettings(): app.domain.result.Result
}
