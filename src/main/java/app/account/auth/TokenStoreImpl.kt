/*
 * Reads and writes auth tokens in a preferences store under fixed key names, passing an optional
 * account argument on reads. A second store holds only the set of logged-in account ids. getTokens
 * and getAllTokens both go through retrieveTokens, which builds one Tokens value from three stored
 * strings. saveTokens writes all three values without an account argument.
 */
package app.account.auth

import app.domain.preferences.PreferencesStore
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.util.safeLet
import com.belronex.core.data.model.auth.Tokens

class TokenStoreImpl(
    private val accountStore: PreferencesStore,
    private val tokenStore: PreferencesStore
) : TokenStore {

    override fun getTokens(account: String?): Resource<Tokens> {
        val result = retrieveTokens(account)
        if (result != null) return Resource.Success(result)
        return Resource.Error(AppError("Failed to get tokens"))
    }

    override fun getAllTokens(): Resource<List<Tokens>> {
        return when (val accountIds = accountStore.getStringSet("LOGGED_IN_ACCOUNT_IDS")) {
            is Resource.Success -> {
                // Accounts missing a refresh or id token are dropped, so an empty or partial list
                // is still a Success; for example, ids {a, b} with only a complete gives one
                // Tokens.
                val tokens = accountIds.data.mapNotNull { accountId ->
                    retrieveTokens(accountId)
                }
                Resource.Success(tokens)
            }

            is Resource.Error -> Resource.Error(AppError("Error fetching tokens"))
        }
    }

    override fun saveTokens(tokens: Tokens): Result {
        tokenStore.saveValue("LOGIN_ACCESS_TOKEN", tokens.accessToken)
        tokenStore.saveValue("LOGIN_REFRESH_TOKEN", tokens.refreshToken)
        tokenStore.saveValue("LOGIN_ID_TOKEN", tokens.idToken)
        return Result.Idle
    }

    private fun retrieveTokens(account: String? = null): Tokens? {
        // The access token stays nullable and is passed through unchecked.
        val accessToken = getString("LOGIN_ACCESS_TOKEN", account)
        val refreshToken = getString("LOGIN_REFRESH_TOKEN", account)
        val idToken = getString("LOGIN_ID_TOKEN", account)
        // Tokens are only built when both the refresh and the id token are present
        return safeLet(refreshToken, idToken) { refresh, id ->
            Tokens(
                accessToken = accessToken,
                refreshToken = refresh,
                idToken = id
            )
        }
    }

    private fun getString(key: String, account: String?): String? {
        // Any non-Success result is treated the same as an absent value.
        return when (val result = tokenStore.getString(key, account)) {
            is Resource.Success -> result.data
            else -> null
        }
    }
}
