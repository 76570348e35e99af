/*
 * Reads the stored tokens synchronously and returns only the access token.
 */
package app.usecase.token

import app.account.auth.TokenStore
import app.domain.result.Resource
import app.error.AppError

class AccessTokenProviderImpl(
    private val tokenStorage: TokenStore
): AccessTokenProvider {

    override fun getAccessToken(): Resource<String> {
        val token = tokenStorage.getTokens()
        return if(token is Resource.Success) {
            // Stored tokens with a null accessToken give the same error as a failed read.
            token.data.accessToken?.let {
                Resource.Success(it)
            } ?: Resource.Error(AppError("Missing access token"))
        } else {
            Resource.Error(AppError("Missing access token"))
        }
    }
}
