package app.domain.auth

/**
 * Each token may be null independently; a missing refresh token is allowed.
 */
data class DomainTokens(
    val accessToken: String?,
    val refreshToken: String?,
    val idToken: String?,
)
