/*
 * Part of the stand-in server (see StandInServer): the OpenID sign-in provider that the app reaches through AppAuth.
 * It serves the discovery document, an authorization endpoint that answers as the provider's sign-in page does once
 * the person at the browser has signed in (a redirect to the app's redirect URI with a code and the state), and the
 * token endpoint (authorization_code and refresh_token grants) with id tokens from Accounts. The person at the
 * browser is the user id in the browser's cookie "person"; the browser stand-in (stubs.browser) sends it.
 */
package stubs.server

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SignIn(private val server: StandInServer) {

    private class Grant(val userId: String, val clientId: String?, val redirectUri: String?, val nonce: String?)

    private val codes = ConcurrentHashMap<String, Grant>()

    init {
        server.route("GET", ".well-known/openid-configuration") {
            val issuer = server.url.trimEnd('/')
            server.json(mapOf("issuer" to issuer, "authorization_endpoint" to "$issuer/oauth2/auth",
                "token_endpoint" to "$issuer/oauth2/token", "jwks_uri" to "$issuer/.well-known/jwks.json",
                "response_types_supported" to listOf("code"), "subject_types_supported" to listOf("public"),
                "id_token_signing_alg_values_supported" to listOf("HS256")))
        }
        server.route("GET", "oauth2/auth") { call ->
            val person = call.headers["cookie"]?.substringAfter("person=", "")?.substringBefore(';')
            val answer = if (person != null && server.accounts.users.containsKey(person)) {
                "code=" + UUID.randomUUID().also {
                    codes[it.toString()] = Grant(person, call.query("client_id"), call.query("redirect_uri"), call.query("nonce"))
                }
            } else "error=access_denied"
            val state = URLEncoder.encode(call.query("state").orEmpty(), "UTF-8")
            Reply(302, headers = mapOf("Location" to "${call.query("redirect_uri")}?$answer&state=$state"))
        }
        server.route("POST", "oauth2/token") { call ->
            val form = call.form()
            // An unknown grant_type gets invalid_grant here, where OAuth 2.0 answers
            // unsupported_grant_type. Codes never expire, and no PKCE code_verifier is checked.
            when (form["grant_type"]) {
                "authorization_code" -> codes.remove(form["code"])
                    ?.takeIf { it.clientId == form["client_id"] && it.redirectUri == form["redirect_uri"] }
                    ?.let { tokens(it.userId, it.clientId, it.nonce) }
                "refresh_token" -> server.accounts.userForRefreshToken(form["refresh_token"])
                    ?.let { tokens(it, form["client_id"], null) }
                else -> null
            } ?: server.json(mapOf("error" to "invalid_grant"), 400)
        }
    }

    /** The token response; the id token's audience is the client that asked. */
    private fun tokens(userId: String, clientId: String?, nonce: String?): Reply {
        val tokens = server.accounts.issueTokens(userId, clientId.orEmpty(), nonce)
        return server.json(mapOf("access_token" to tokens.accessToken, "token_type" to "Bearer", "expires_in" to 3600,
            "refresh_token" to tokens.refreshToken, "id_token" to tokens.idToken))
    }
}
