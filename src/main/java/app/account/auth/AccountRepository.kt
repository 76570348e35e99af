/*
 * Lists accounts by parsing the ID token of each stored token, and removes accounts from two
 * stores. The preferences store holds the logged-in user id and a set of logged-in account ids,
 * and accountStore holds one entry keyed by each account id. Every write path returns Result.Idle
 * no matter what was found.
 */
package app.account.auth

import app.data.source.PlacesSource
import app.domain.account.DomainAccount
import app.domain.account.parseAccount
import app.domain.preferences.PreferencesStore
import app.domain.preferences.getStoredStringSet
import app.domain.preferences.removeStoredKey
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError

class AccountRepository(
    private val preferences: PreferencesStore,
    private val accountStore: PreferencesStore,
    private val tokenStore: TokenStore
) : PlacesSource {

    override fun getPlaces(): Resource<List<DomainAccount>> {
        val storedTokens = tokenStore.getAllTokens()

        return if (storedTokens is Resource.Success) {
            // Tokens for which parseAccount returns null are dropped, so the account list can be
            // shorter than the token list.
            val accounts = storedTokens.data.mapNotNull { parseAccount(it.idToken) }
            Resource.Success(accounts)
        } else {
            Resource.Error(AppError("Error fetching accounts"))
        }
    }

    override fun clearPlaces(): Result {
        preferences.removeStoredKey("LOGGED_IN_USER_ID")

        // The id set must be read before it is removed below, or the matching accountStore entries
        // could no longer be found and would remain.
        preferences.getStoredStringSet("LOGGED_IN_ACCOUNT_IDS").also {
            if (it is Resource.Success) {
                it.data.forEach { key ->
                    accountStore.removeKey(key)
                }
            }
        }

        preferences.removeStoredKey("LOGGED_IN_ACCOUNT_IDS")

        return Result.Idle
    }

    override fun deletePlace(id: String): Result {
        accountStore.removeKey(id)

        preferences.getStoredStringSet("LOGGED_IN_ACCOUNT_IDS").also {
            if (it is Resource.Success) {
                // The stored set is copied, the id removed and the set written back; an id not in
                // the set leaves it unchanged.
                preferences.saveStringSet("LOGGED_IN_ACCOUNT_IDS", it.data.toMutableSet()
                    .apply { remove(id) }, null)
            }
        }

        return Result.Idle
    }
}
