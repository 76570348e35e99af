/*
 * Serves the user profile from a remote source and keeps a copy in a local source that acts as a
 * short-lived cache. A non-forced read uses the local copy only while lastFetchTime is within
 * cacheValidityMillis of currentDateProvider. That time is set by fetchFromRemote after a
 * successful local write. Otherwise the read fetches remotely and refreshes the copy. An update
 * clears lastFetchTime before sending, so the next read goes remote.
 */
package app.domain.user2

import app.domain.result.Resource
import app.domain.result.Result
import app.domain.user.DomainUser
import com.belronex.core.data.model.user.User
import com.belronex.core.data.model.user.VerifyEmailRequestBody
import common.util.toDomainUser
import java.util.Date
import user.datasource.UserDataSource

class UserRepositoryImpl(
    private val remoteSource: UserDataSource,
    private val localSource: UserDataSource,
    private val currentDateProvider: () -> Date
) : UserRepository {

    /**
     * Five minutes in milliseconds, 5 * 60 * 1000 = 300000, compared against the difference of two
     * Date.time values.
     */
    private val cacheValidityMillis = 5 * 60 * 1000
    private var lastFetchTime: Date? = null

    override suspend fun updateUserProfile(domainUser: DomainUser, language: String?): Result {

        // Cleared before the remote call, so the cache is dropped whether the update succeeds or
        // fails.
        lastFetchTime = null

        // Blank strings are sent as null, so a lastName of only spaces is left out; analyticsId
        // passes unchanged and the locale, when present, becomes a language tag.
        val result = remoteSource.updateUserProfile(
            User(
                id = domainUser.id.takeIf { it.isNotBlank() },
                givenName = domainUser.firstName.takeIf { it.isNotBlank() },
                familyName = domainUser.lastName.takeIf { it.isNotBlank() },
                email = domainUser.email.takeIf { it.isNotBlank() },
                phone = domainUser.phone.takeIf { it.isNotBlank() },
                analyticsId = domainUser.analyticsId,
                communicationLanguage = domainUser.locale?.toLanguageTag()
            ), language
        )

        return when (result) {
            is Result.Idle -> Result.Idle
            is Result.Error -> Result.Error(result.error)
        }
    }

    override suspend fun getUserProfile(forceRefresh: Boolean): Resource<DomainUser> {

        if (!forceRefresh) {
            val lastFetchedTimeMillis = lastFetchTime?.time

            // The bound is inclusive: fetched at 10:00:00.000 and read at 10:05:00.000 gives
            // 300000, which still uses the cache, while one millisecond later goes remote. A null
            // lastFetchTime or a failed local read also falls through to the remote fetch.
            if (lastFetchedTimeMillis != null && (currentDateProvider().time - lastFetchedTimeMillis) <= cacheValidityMillis) {
                val cachedData = localSource.getUserProfile()
                if (cachedData is Resource.Success) {
                    return Resource.Success(cachedData.data.toDomainUser())
                }
            }
        }


        return fetchFromRemote()
    }

    override suspend fun verifyEmail(email: String): Result {
        val request = VerifyEmailRequestBody(email)
        val verification = remoteSource.verifyUserEmail(request)

        return when (verification) {
            is Result.Idle -> Result.Idle
            is Result.Error -> Result.Error(verification.error)
        }
    }

    private suspend fun fetchFromRemote(): Resource<DomainUser> {
        return when (val remoteResource = remoteSource.getUserProfile()) {
            is Resource.Error -> {
                Resource.Error(remoteResource.error)
            }

            is Resource.Success -> {
                val user = remoteResource.data

                // The fetch time is recorded only when the local write returns Idle, so after a
                // failed write the next read goes remote again; the remote user is returned either
                // way.
                if (localSource.updateUserProfile(user, null) is Result.Idle) {

                    lastFetchTime = currentDateProvider()
                }

                Resource.Success(user.toDomainUser())
            }
        }
    }
}
