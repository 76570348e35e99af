package auth.model

import app.domain.auth.DomainTokens
import app.error.AppError

sealed class AuthState {
    object Idle : AuthState()
    /** The sign-in page has been opened; the result arrives later as a redirect. */
    object AwaitingRedirect : AuthState()
    data class LoginRedirect(val tokens: DomainTokens) : AuthState()
    /**
     * The error may be absent, so an Error state can carry no detail.
     */
    data class Error(val error: AppError? = null) : AuthState()
    object LoginFailure : AuthState()
}
