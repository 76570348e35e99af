/*
 * Holds sign-in request options; scopes and extra parameters default to null.
 */
package auth.model

data class DomainAuthRequest(
    val responseType: String?,
    val prompt: String?,
    val scopes: List<String>? = null,
    val additionalParams: Map<String, String>? = null
)
