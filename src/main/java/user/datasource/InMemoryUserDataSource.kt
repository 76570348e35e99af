/*
 * Holds at most one user profile in memory, which each update replaces and clear drops. Reads
 * return it as a success, or an error if nothing has been stored yet or it was cleared, so
 * updateUserProfile must run before getUserProfile can succeed. Device registration and email
 * verification always fail here.
 */
package user.datasource

import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import com.belronex.core.data.model.user.RegisterDeviceRequestBody
import com.belronex.core.data.model.user.User
import com.belronex.core.data.model.user.VerifyEmailRequestBody

/**
 * In memory cache of the user profile. Device registration and email verification
 * are not supported by this data source.
 */
internal class InMemoryUserDataSource : UserDataSource {
    /**
     * Null means no profile is stored. Only updateUserProfile sets it and only clear resets it.
     */
    private var cachedUser: User? = null

    override suspend fun registerDevice(body: RegisterDeviceRequestBody): Result {
        return Result.Error(AppError("cannot register device on in memory data source"))
    }

    override suspend fun getUserProfile(): Resource<User> {
        return cachedUser?.let { Resource.Success(it) }
            ?: Resource.Error(AppError("User cache not found"))
    }

    override suspend fun verifyUserEmail(body: VerifyEmailRequestBody): Result {
        return Result.Error(AppError("cannot verify email on in memory data source"))
    }

    /**
     * The language argument is ignored, and the given user overwrites any earlier one.
     */
    override suspend fun updateUserProfile(user: User, language: String?): Result {
        cachedUser = user
        return Result.Idle
    }

    override suspend fun clear(): Result {
        cachedUser = null
        return Result.Idle
    }
}
