/*
 * Runs each user operation through the provider's safeCall and maps the outcome to the domain
 * types. A success becomes Idle or a Success holding the user, an HTTP error becomes an AppError
 * built from the error body, and any other outcome becomes a fixed network error message. The API
 * is taken from the provider inside each call's lambda rather than kept in a field. Clearing is
 * not supported and always returns an error.
 */
package user.datasource

import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.error.toAppError
import app.resources.Provider
import com.belronex.core.data.model.user.RegisterDeviceRequestBody
import com.belronex.core.data.model.user.User
import com.belronex.core.data.model.user.VerifyEmailRequestBody

/**
 * Network based data source
 */
internal class UserNetworkDataSource(
    private val apiProvider: Provider<UserApi>
) : UserDataSource {

    override suspend fun registerDevice(body: RegisterDeviceRequestBody): Result {
        // Only the outcome matters here, and the empty response body is discarded.
        return when (val response = apiProvider.safeCall { apiProvider.get().registerDevice(body) }) {
            is app.resources.Result.Success -> Result.Idle
            is app.resources.Result.HttpError -> Result.Error(response.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to add device"))
        }
    }

    override suspend fun getUserProfile(): Resource<User> {
        return when (val response = apiProvider.safeCall { apiProvider.get().getUserProfile() }) {
            is app.resources.Result.Success -> {
                // A successful status is not enough on its own. A null body or a user with a null
                // id both yield an error, so a 200 response whose body lacks an id becomes a
                // mapping error rather than a success.
                response.body?.let { user ->
                    if (user.id != null) {
                        Resource.Success(user)
                    } else {
                        Resource.Error(AppError("Unable to map user to domain model - User id must be present"))
                    }
                } ?: Resource.Error(AppError("network response error - invalid null response body"))
            }
            is app.resources.Result.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to fetch user"))
        }
    }

    override suspend fun verifyUserEmail(body: VerifyEmailRequestBody): Result {
        return when (val response = apiProvider.safeCall { apiProvider.get().verifyUserEmail(body) }) {
            is app.resources.Result.Success -> Result.Idle
            is app.resources.Result.HttpError -> Result.Error(response.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to verify user email"))
        }
    }

    override suspend fun updateUserProfile(user: User, language: String?): Result {
        // The arguments are passed in the API's order, with language first as the query parameter.
        return when (val response = apiProvider.safeCall { apiProvider.get().updateUserProfile(language, user) }) {
            is app.resources.Result.Success -> Result.Idle
            is app.resources.Result.HttpError -> Result.Error(response.errorBody.toAppError())
            else -> Result.Error(AppError("network error - unable to update user"))
        }
    }

    override suspend fun clear(): Result {
        return Result.Error(AppError("Clearing not supported"))
    }
}
