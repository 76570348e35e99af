/*
 * Contract for reading and writing auth token sets, either for a given account or by default.
 */
package app.account.auth

import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.data.model.auth.Tokens

interface TokenStore {
    fun getTokens(account: String? = null): Resource<Tokens>

    fun getAllTokens(): Resource<List<Tokens>>

    fun saveTokens(tokens: Tokens): Result
}
