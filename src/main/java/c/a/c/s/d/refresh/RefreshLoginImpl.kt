/*
 * Picks a refresh token, sends it to the service source, and on a login redirect stores the
 * returned tokens as an account.
 */
package c.a.c.s.d.refresh

import app.account.auth.TokenStore
import app.account.tokens.AccountTokensAdder
import app.data.source.ServiceSource
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import auth.model.AuthState

class RefreshLoginImpl(
    private val authRepository: ServiceSource,
    private val tokenStore: TokenStore,
    private val sessionStore: AccountTokensAdder
) : RefreshLogin {

    override suspend fun refreshToken(refreshToken: String?): Result {
        // A token passed in wins; only a null argument falls back to the stored tokens, and a
        // failed store read counts as no token.
        val refreshTokenResult = if (refreshToken != null) refreshToken else {
            val refreshTokens = tokenStore.getTokens()
            if (refreshTokens is Resource.Success) refreshTokens.data.refreshToken else null
        }
        if (refreshTokenResult == null) return Result.Error(
            AppError("Failed to get refresh token")
        )
        return when (val service = authRepository.fetchServiceById(refreshTokenResult)) {
            is AuthState.LoginRedirect -> {
                sessionStore.addAccountFromTokens(service.tokens)
                // Idle here signals success; any other auth state becomes an error.
                Result.Idle
            }
            else -> Result.Error(AppError("Failed to refresh"))
        }
    }
}
