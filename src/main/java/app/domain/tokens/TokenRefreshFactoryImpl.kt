/*
 * Decides whether the user counts as authenticated from the stored tokens. A successful read
 * holding both a refresh token and an id token yields authenticated; anything else yields
 * unauthenticated.
 */
package app.domain.tokens

import app.account.auth.TokenStore
import app.domain.result.Resource
import app.util.safeLet
import auth.model.AuthOutcome

public class TokenRefreshFactoryImpl(
    private val tokenStorage: TokenStore
) : TokenRefreshFactory {
    override fun create(): AuthOutcome {
        // Runs synchronously, and the token store is read once per call with nothing kept in this
        // class between calls.
        return when (val refreshTokenResult = tokenStorage.getTokens()) {
            is Resource.Success -> {
                val refreshToken = refreshTokenResult.data.refreshToken
                val idToken = refreshTokenResult.data.idToken

                // Without both tokens, create returns unauthenticated straight away; otherwise the
                // block reports authenticated.
                safeLet(
                    refreshToken,
                    idToken
                ) { _, _ ->
                    return@safeLet AuthOutcome.AuthStateAuthenticated
                } ?: return AuthOutcome.AuthStateUnauthenticated
            }

            is Resource.Error -> {
                // A failed token read is treated the same as missing tokens.
                AuthOutcome.AuthStateUnauthenticated
            }
        }

    }
}
