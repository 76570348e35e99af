/*
 * Declares a suspending profile update with an optional language, a profile read whose
 * forceRefresh flag can bypass a cache, and email verification.
 */
package app.domain.user2

import app.domain.result.Resource
import app.domain.result.Result
import app.domain.user.DomainUser

interface UserRepository {
    suspend fun updateUserProfile(domainUser: DomainUser, language: String?): Result

    suspend fun getUserProfile(forceRefresh: Boolean): Resource<DomainUser>

    suspend fun verifyEmail(email: String): Result
}
