package auth.model

import app.domain.auth.DomainTokens
import app.error.AppError

sealed class AuthState {
    object Idle : AuthState()
    data class Authenticated(val tokens: DomainTokens) : AuthState()
    /**
     * The error may be absent, so an Error state can carry no detail.
     */
    data class Error(val error: AppError? = null) : AuthState()
    object LoginFailure : AuthState()
}
