/*
 * Declares adding an account built from domain tokens, with the outcome returned as a Result.
 */
package app.account.tokens

import app.domain.auth.DomainTokens
import app.domain.result.Result

interface AccountTokensAdder {
    fun addAccountFromTokens(tokens: DomainTokens): Result
}
