/*
 * Reads and writes user settings over HTTP through a provided UserSettingsApi, turning each
 * safeCall outcome into the domain Result or Resource. Success and HTTP error each get their own
 * branch. Any other outcome becomes a fixed error message.
 */
package app.usersettings.datasource

import app.domain.result.Resource
import app.error.AppError
import app.error.toAppError
import app.resources.Provider
import com.belronex.core.data.model.usersettings.UserSettings

class UserSettingsNetworkDataSource(
    private val apiProvider: Provider<UserSettingsApi>
) : UserSettingsDataSource {

    override suspend fun updateUserSettings(userSettings: UserSettings): app.domain.result.Result {
        // A successful PUT has no body to check, so Success maps straight to Idle. An HTTP error
        // converts its error body with toAppError.
        return when (val response = apiProvider.safeCall { apiProvider.get().updateUserSettings(userSettings) }) {
            is app.resources.Result.Success -> app.domain.result.Result.Idle
            is app.resources.Result.HttpError -> app.domain.result.Result.Error(response.errorBody.toAppError())
            else -> app.domain.result.Result.Error(AppError("network error - unable to update user settings"))
        }
    }

    override suspend fun getUserSettings(): Resource<UserSettings> {
        // A Success with a null body still counts as an error, since there are no settings to
        // return.
        return when (val response = apiProvider.safeCall { apiProvider.get().getUserSettings() }) {
            is app.resources.Result.Success -> response.body
                ?.let { Resource.Success(it) } ?: Resource.Error(AppError("network response error - invalid null response body"))
            is app.resources.Result.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to get user settings"))
        }
    }

    /**
     * No API call exists for clearing, so this always returns an error.
     */
    override suspend fun clearUserSettings(): app.domain.result.Result {
        return app.domain.result.Result.Error(AppError("Clearing not supported"))
    }
}
