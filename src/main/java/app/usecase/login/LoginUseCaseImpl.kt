/*
 * Starts login by turning an account kind into an authorisation request, which the service source
 * then executes. Login finishes when the redirect intent is parsed by the same source. A
 * LoginRedirect registers an account from the returned tokens and clears cached user data. Every
 * other state is passed back unchanged.
 */
package app.usecase.login

import android.content.Intent
import app.account.tokens.AccountTokensAdder
import app.data.source.ServiceSource
import app.domain.auth.AccountKind
import app.usecase.clearusercache.ClearUserCache
import auth.model.AuthState
import auth.model.DomainAuthRequest

internal class LoginUseCaseImpl(
    private val loginRepository: ServiceSource,
    private val sessionStore: ClearUserCache,
    private val tokenStore: AccountTokensAdder
) : LoginUseCase {

    override suspend fun login(
        accountKind: AccountKind,
        extraParams: Map<String, String>?
    ): AuthState {
        val authRequest = when (accountKind) {
            // Personal login sends only the response type, prompt and scopes, and ignores extraParams.
            AccountKind.PERSONAL -> {
                DomainAuthRequest(
                    responseType = "code",
                    prompt = "login",
                    scopes = listOf("offline", "openid")
                )
            }

            // Business login adds fixed acr_values and audience parameters on top of the personal
            // request.
            AccountKind.BUSINESS -> {
                val parameters = HashMap<String, String>().apply {
                    put("acr_values", "urn:example:otp:email urn:example:ic2:account:password")
                    put("audience", "https://api.service.example/")
                    // Caller values are applied after the defaults, so acrValues overwrites
                    // acr_values and requestUrl adds request_url, while other keys are dropped;
                    // for example {acrValues=x, foo=y} gives acr_values=x plus the default
                    // audience.
                    extraParams?.forEach { (key, value) ->
                        when (key) {
                            "acrValues" -> put("acr_values", value)
                            "requestUrl" -> put("request_url", value)
                        }
                    }
                }
                DomainAuthRequest(
                    responseType = "code",
                    prompt = "login",
                    scopes = listOf("offline", "openid"),
                    additionalParams = parameters
                )
            }
        }
        // The service source runs the request, and its AuthState is returned directly as the login
        // result.
        return loginRepository.fetchServiceByRequest(authRequest)
    }

    override suspend fun handleRedirect(intent: Intent): AuthState {
        val authResponse = loginRepository.fetchServiceFromIntent(intent)
        // Only a LoginRedirect carries tokens, so the account is added from them before the user
        // cache is cleared, and that same state is returned.
        if (authResponse is AuthState.LoginRedirect) {
            tokenStore.addAccountFromTokens(tokens = authResponse.tokens)
            sessionStore.clear()
        }
        return authResponse
    }
}
