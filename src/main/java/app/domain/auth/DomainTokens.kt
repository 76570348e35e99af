package app.domain.auth

/**
 * Each token may be null independently; a missing refresh token is allowed.
 */
data class DomainTokens(
    val accessToken: String?,
    val refreshToken: String?,
    val idToken: String?,
) {
    /**
     * The string masks the tokens, so logging a login result does not print them.
     */
    override fun toString(): String {
        return "DomainTokens(accessToken=${accessToken?.let { "***" }}, refreshToken=${refreshToken?.let { "***" }}, " +
            "idToken=${idToken?.let { "***" }})"
    }
}
