/*
 * Builds a DomainUserAccount from two reads made one after the other:
 * accountRepository.getUserProfile, which is passed forceRefresh, and userRepository.getProfile.
 * Each Resource is reduced to its data, or to null on Error. When both values are present,
 * accountCache.setUserId is called with the user and Success is returned. Otherwise a single
 * generic AppError replaces whatever error either source gave.
 */
package app.domain.account2

import app.analytics.Tracker
import app.data.source.ProfileSource
import app.domain.account.DomainUserAccount
import app.domain.result.Resource
import app.domain.user2.UserRepository
import app.error.AppError
import app.util.safeLet

class FetchUserAccountUseCaseImpl(
    private val accountRepository: UserRepository,
    private val userRepository: ProfileSource,
    private val accountCache: Tracker
) : FetchUserAccountUseCase {

    override suspend fun fetchAccount(forceRefresh: Boolean): Resource<DomainUserAccount> {
        val result = accountRepository.getUserProfile(forceRefresh)
        val currentUser = when (result) {
            is Resource.Success -> result.data
            is Resource.Error -> null
        }
        // This read runs even when the first fetch failed, so both sources are queried on every
        // call.
        val profile = userRepository.getProfile()
        val currentAccount = when (profile) {
            is Resource.Success -> profile.data
            is Resource.Error -> null
        }
        // Only builds the account when both the user and the account are available
        return safeLet(currentUser, currentAccount) { user, account ->
            accountCache.setUserId(currentUser)
            Resource.Success(DomainUserAccount(user, account))
        } ?: Resource.Error(AppError("Failed to fetch user account"))
    }
}
