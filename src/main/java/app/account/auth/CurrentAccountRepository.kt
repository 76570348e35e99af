/*
 * Holds the signed-in account in memory and, when nothing is cached, derives it from the stored id
 * token. saveProfile caches the account, stores its id as the current user and adds it to the set
 * of logged-in account ids. clearProfile drops only the in-memory copy and leaves the stored ids
 * untouched. So getProfile returns the cached account first and reads tokens only before any save
 * or after a clear.
 */
package app.account.auth

import app.data.source.ProfileSource
import app.domain.account.DomainAccount
import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.domain.account.parseAccount
import app.logging.Logger
import app.util.tagOf

class CurrentAccountRepositoryImpl(
    private val logger: Logger,
    private val sessionStore: PreferencesStore,
    private val tokenStore: TokenStore
) : ProfileSource {

    /**
     * Null until saveProfile runs, and again after clearProfile; getProfile never fills it, so
     * each uncached call parses the token again.
     */
    private var currentAccount: DomainAccount? = null

    override fun clearProfile(): Result {
        currentAccount = null
        return Result.Idle
    }

    override fun saveProfile(account: DomainAccount): Result {
        currentAccount = account
        logger.info(tagOf(), "Current account id=${account.id}")
        sessionStore.saveValue("LOGGED_IN_USER_ID", account.id)
        // If reading the id set fails, the set is not written, although the current user id has
        // already been saved above.
        val accountIds = sessionStore.getStringSet("LOGGED_IN_ACCOUNT_IDS")
        if (accountIds is Resource.Success) {
            val allAccountIds = accountIds.data.toMutableSet()
            allAccountIds.add(account.id)
            sessionStore.saveStringSet("LOGGED_IN_ACCOUNT_IDS", allAccountIds, null)
        }
        return Result.Idle
    }

    override fun getProfile(): Resource<DomainAccount> {
        val account = currentAccount
        if (account != null) return Resource.Success(account)
        // No cached account: derive it from the stored id token
        return when (val tokens = tokenStore.getTokens()) {
            is Resource.Success -> {
                // A token that does not parse is reported as the same error as a missing token.
                val result = parseAccount(tokens.data.idToken)
                if (result != null) {
                    Resource.Success(result)
                } else {
                    Resource.Error(AppError("Error fetching current account"))
                }
            }

            is Resource.Error -> Resource.Error(AppError("Error fetching current account"))
        }
    }
}
