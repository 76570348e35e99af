/*
 * Runs an OpenID Connect sign-in through AppAuth and bridges its callbacks into coroutines with
 * suspendCoroutine. fetchServiceByRequest loads the discovery document, builds an authorization
 * request and launches it from the current activity, returning AwaitingRedirect. The redirect
 * intent is then passed to fetchServiceFromIntent, which exchanges the code for tokens.
 * fetchServiceById does a refresh-token exchange instead. A single AuthorizationService is created
 * lazily from the current activity and remembered with that activity's class name, and saveService
 * disposes it only when given that same name.
 */
package app.account.auth

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat
import app.activity.ActivityProvider
import app.data.source.ServiceSource
import app.domain.auth.DomainTokens
import app.domain.result.Result
import app.error.AppError
import app.resources.ApiHosts
import app.logging.Logger
import app.util.tagOf
import auth.model.AuthState
import auth.model.DomainAuthRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest

class AuthDataSource(
    private val logger: Logger,
    private val activityProvider: ActivityProvider,
    private val shouldShowLoginPrompt: () -> Boolean
) : ServiceSource {

    private val clientId = "YOUR_CLIENT_ID"
    private val baseUri = ApiHosts.resolve("https://accounts.example").toUri()
    private val redirectUri: Uri = "com.example.client://oauth-callback".toUri()

    private var authService: AuthorizationService? = null
    private var contextName: String? = null
    private var authResponse: AuthorizationResponse? = null
    private var authException: AuthorizationException? = null

    /**
     * The discovery document is fetched again on every call. A missing configuration or an empty
     * refresh token resumes with an Error without sending a token request.
     */
    override suspend fun fetchServiceById(id: String): AuthState {
        val config = suspendCoroutine<AuthorizationServiceConfiguration?> {
            fetchAuthServiceConfiguration(it)
        }

        return suspendCoroutine<AuthState> { continuation ->
            config?.let {
                if (id.isNotEmpty()) {
                    val tokenRequest = TokenRequest.Builder(config, clientId)
                        .setGrantType(GrantTypeValues.REFRESH_TOKEN)
                        .setRefreshToken(id)
                        .build()

                    logger.info(tagOf(), "Starting refresh request")
                    performTokenRequest(continuation, tokenRequest)
                } else {
                    continuation.resume(AuthState.Error(AppError("Refresh token is empty")))
                }
            } ?: continuation.resume(AuthState.Error(AppError("Service Configuration not found")))
        }.also {
            logger.info(tagOf(), "Refreshing tokens: $it")
        }
    }

    override suspend fun fetchServiceFromIntent(intent: Intent?): AuthState {
        // A null intent leaves the response and exception from the last intent in place, and they
        // are used below.
        intent?.let {
            authResponse = AuthorizationResponse.fromIntent(intent)
            authException = AuthorizationException.fromIntent(intent)
        }

        return (authResponse?.let { resp ->
            val request = resp.createTokenExchangeRequest()
            suspendCoroutine<AuthState> { performTokenRequest(it, request) }
        } ?: if (authException == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW) {
            AuthState.LoginFailure
        } else {
            AuthState.Error(AppError("Code exchange error"))
        }).also {
            logger.info(tagOf(), "Exchanging auth code: $it")
        }
    }

    override suspend fun fetchServiceByRequest(request: DomainAuthRequest): AuthState {
        val config = suspendCoroutine<AuthorizationServiceConfiguration?> {
            fetchAuthServiceConfiguration(it)
        }

        return (config?.let {
            // getAuthService returns null when no service exists yet and no activity is current,
            // which gives the initialization Error below.
            getAuthService()?.let { service ->
                val authRequestBuilder = AuthorizationRequest.Builder(
                    config,
                    clientId,
                    request.responseType ?: ResponseTypeValues.CODE,
                    redirectUri,
                )

                request.scopes?.let {
                    authRequestBuilder.setScopes(*it.toTypedArray())
                }

                // Insertion order is kept, and ui_locales goes in first, so an additionalParams
                // entry with the same key replaces it. Example: locales en-US and de-DE build
                // "en-US de-DE " and trim drops the trailing space.
                val optionalParams = linkedMapOf<String, String>()

                // Space separated language tags of the adjusted default locales
                val locales = LocaleListCompat.getAdjustedDefault()
                var uiLocales = ""
                for (i in 0 until locales.size()) {
                    uiLocales += locales.get(i).toLanguageTag() + " "
                }
                optionalParams["ui_locales"] = uiLocales.trim()

                request.additionalParams?.let {
                    optionalParams.putAll(it)
                }

                authRequestBuilder.setAdditionalParameters(optionalParams)

                // The prompt is set only when the request carries one and shouldShowLoginPrompt
                // returns true at this moment.
                request.prompt?.let { prompt ->
                    if (shouldShowLoginPrompt()) {
                        authRequestBuilder.setPrompt(prompt)
                    }
                }

                authRequestBuilder.build().let { authRequest ->
                    logger.info(tagOf(), "Starting auth request")
                    val authIntent = service.getAuthorizationRequestIntent(authRequest)
                    // Any current activity gives AwaitingRedirect; the result comes back through
                    // fetchServiceFromIntent.
                    activityProvider.currentActivity
                        ?.startActivityForResult(authIntent, 444)
                        ?.let {
                            AuthState.AwaitingRedirect
                        } ?: AuthState.Error(AppError("Missing context to start request"))
                }
            } ?: AuthState.Error(AppError("Service initialization error"))
        } ?: AuthState.Error(AppError("Service Configuration not found")))
            .also {
                logger.info(tagOf(), "Fetching auth code: $it")
            }
    }

    /**
     * Only a name equal to the one recorded when the service was created disposes it. Other names,
     * or no service, return Idle untouched. If dispose throws, both fields keep their values and
     * the same service stays in use. After a successful dispose, the next getAuthService builds a
     * new service from whatever activity is current.
     */
    override fun saveService(context: String): Result {
        return authService?.let {
            if (context == contextName) {
                try {
                    it.dispose()
                    contextName = null
                    authService = null
                    Result.Idle.also {
                        logger.info(
                            tagOf(),
                            "Disposed auth service with context from: $context"
                        )
                    }
                } catch (e: java.lang.Exception) {
                    logger.info(
                        tagOf(),
                        "Something went wrong disposing auth service"
                    )
                    Result.Error(AppError("Failed to dispose auth service"))
                }
            } else {
                Result.Idle
            }
        } ?: Result.Idle
    }

    private fun fetchAuthServiceConfiguration(
        continuation: Continuation<AuthorizationServiceConfiguration?>
    ) {
        // The URL is baseUri with "/.well-known/openid-configuration" appended. The callback
        // ignores its exception argument, so a failed fetch resumes with a null configuration.
        AuthorizationServiceConfiguration.fetchFromUrl(
            baseUri.buildUpon()
                .appendPath(".well-known")
                .appendPath("openid-configuration")
                .build(),
            { serviceConfiguration, _ ->
                logger.info(tagOf(), "Fetching auth service config")
                continuation.resume(serviceConfiguration)
            },
            ApiHosts.appAuthConfiguration().connectionBuilder
        )
    }

    private fun performTokenRequest(
        continuation: Continuation<AuthState>,
        request: TokenRequest
    ) {
        // No service means the continuation is resumed at once with an Error instead of waiting
        // for a callback.
        getAuthService()?.let {
            it.performTokenRequest(request) { tokenResponse, _ ->
                // Tokens are only returned when all three of them are present
                (tokenResponse?.let {
                    if (it.accessToken != null && it.idToken != null && it.refreshToken != null) {
                        AuthState.LoginRedirect(
                            DomainTokens(it.accessToken!!, it.refreshToken!!, it.idToken!!)
                        )
                    } else {
                        AuthState.Error(AppError("Token exchange error"))
                    }
                } ?: AuthState.Error(AppError("Code exchange error")))
                    .let {
                        continuation.resume(it)
                    }
            }
        } ?: continuation.resume(AuthState.Error(AppError("Service initialization error")))
    }

    private fun getAuthService(): AuthorizationService? {
        // An existing service is reused even if the current activity has changed since it was
        // created.
        authService?.let {
            logger.info(tagOf(), "Existing Auth service used")
        } ?: let {
            activityProvider.currentActivity?.let {
                // The simple class name is what saveService later compares against to decide
                // whether to dispose the service.
                contextName = it::class.java.simpleName
                authService = AuthorizationService(it, ApiHosts.appAuthConfiguration())
                logger.info(
                    tagOf(),
                    "Auth service instantiated with context from: ${it::class.java.simpleName}"
                )
            }
        }

        return authService
    }
}
