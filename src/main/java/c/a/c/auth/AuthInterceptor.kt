/*
 * An OkHttp interceptor that adds a bearer token when the token store reports an authenticated
 * state. On a 401 it refreshes tokens under a lock, retries once with the new token, and logs out
 * if no token is left or the retry is also 401. When unauthenticated, requests go out unchanged,
 * and a 401 leads straight to logout. Refresh and logout are suspend use cases run with
 * runBlocking on Dispatchers.IO, so the calling network thread waits for them.
 */
package c.a.c.auth

import app.domain.model.ParcelableDomain
import auth.model.AuthOutcome
import app.usecase.logout.LogoutUseCase
import c.a.c.s.d.refresh.RefreshLogin
import app.usecase.token.AccessTokenProvider
import app.domain.tokens.TokenRefreshFactory
import app.logging.Logger
import app.util.tagOf
import app.domain.result.Resource
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class AuthInterceptor(
    private val tokenProvider: AccessTokenProvider,
    private val tokenStore: TokenRefreshFactory,
    private val refreshTokensUseCase: RefreshLogin,
    private val logoutUseCase: LogoutUseCase,
    private val logger: Logger,
    private val shouldLogAccessToken: () -> Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val isAuthenticated = when (tokenStore.create()) {
            is AuthOutcome.AuthStateAuthenticated -> true
            is AuthOutcome.AuthStateUnauthenticated -> false
        }

        return if (isAuthenticated) {
            // The getter reads the provider anew on each access; a null or empty token sends the
            // request without a header.
            val authenticatedRequest: Request = addAuthHeader(request, accessToken)
            val response = chain.proceed(authenticatedRequest)

            // Locking on this instance means concurrent 401s refresh one at a time, though each
            // still triggers its own refresh.
            synchronized(this) {
                if (response.needsRefresh()) {
                    logger.info(tagOf(),"Refreshing auth tokens")
                    runBlocking(Dispatchers.IO) { refreshTokensUseCase.refreshToken(null) }
                    // Read after the refresh, so it picks up whatever token the refresh stored.
                    val refreshedAccessToken = accessToken

                    // If we couldn't get an access token we need to log out
                    refreshedAccessToken?.let { token ->
                        val refreshedRequest = addAuthHeader(request, token)
                        // The first response is closed before the retry so its body and connection
                        // are released.
                        response.close()

                        chain.proceed(refreshedRequest)
                            .also { refreshedResponse ->
                                if (refreshedResponse.needsRefresh()) {
                                    // The 401 retry response is still returned to the caller after
                                    // logout.
                                    logout()
                                }
                            }
                    } ?: response.also { logout() }
                } else {
                    // Any code other than 401 passes through untouched.
                    response
                }
            }
        } else {
            // If we aren't refreshing then even if the response was a 401 we should logout
            chain.proceed(request)
                .also { response ->
                    if (response.needsRefresh()) {
                        logout()
                    }
                }
        }
    }

    /**
     * addHeader appends rather than replaces; a token "abc" yields Authorization: Bearer abc.
     */
    private fun addAuthHeader(request: Request, token: String?): Request = when {
        token.isNullOrEmpty() -> request
        else -> request.newBuilder().addHeader("Authorization", "Bearer $token").build()
    }

    /**
     * Resource.Error maps to null, which callers treat as no token.
     */
    private val accessToken: String?
        get() {
            val accessToken = when (val result = tokenProvider.getAccessToken()) {
                is Resource.Success -> result.data
                is Resource.Error -> null
            }

            // The full token is logged only while this flag returns true.
            if (shouldLogAccessToken.invoke()) {
                logger.info(tagOf(),"accessToken= $accessToken")
            }

            return accessToken
        }

    private fun logout() {
        logger.info(tagOf(), "Logging out")
        runBlocking(Dispatchers.IO) {
            logoutUseCase.logout(ParcelableDomain.Empty())
        }
    }

    /**
     * Only HTTP 401 counts; 403 and other errors never trigger refresh or logout.
     */
    private fun Response.needsRefresh(): Boolean {
        val isRefreshNeeded = code == HttpURLConnection.HTTP_UNAUTHORIZED
        if (isRefreshNeeded) {
            logger.info(tagOf(), "Refresh required")
        }

        return isRefreshNeeded
    }
}
