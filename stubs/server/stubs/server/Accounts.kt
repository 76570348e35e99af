/*
 * Part of the stand-in server (see StandInServer): the people who can sign in, the tokens issued to them, and the
 * user endpoints of the API (v1/me, v2/me, v1/emails/verify, v2/me/devices). Id tokens are JWTs signed with HS256 by a key of this server.
 */
package stubs.server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Accounts(private val server: StandInServer) {

    class Tokens(val accessToken: String, val refreshToken: String, val idToken: String)

    /** The stored profile of each user, by id, in the shape of the API's User. */
    val users = ConcurrentHashMap<String, JsonObject>()

    /** The verification mails sent to each user: the language each was asked in, oldest first. */
    val verificationMails = ConcurrentHashMap<String, MutableList<String?>>()

    /** The devices each user registered: installation id to push token. */
    val devices = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** Extra id-token claims per user: a business account's "acc_number" or "cname", for example. */
    private val claims = ConcurrentHashMap<String, Map<String, Any>>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }

    init {
        server.route("GET", "v1/me") { call -> withUser(call) { id -> server.json(users[id]) } }
        // The fields the body carries replace the stored ones, the id aside; a new email is not verified yet.
        server.route("PUT", "v2/me") { call ->
            withUser(call) { id ->
                val user = users.getValue(id)
                call.json().entrySet().filter { it.key != "id" && !it.value.isJsonNull }.forEach { (name, value) ->
                    if (name == "email" && value != user["email"]) user.addProperty("emailVerified", false)
                    user.add(name, value)
                }
                Reply(204)
            }
        }
        server.route("POST", "v1/emails/verify") { call ->
            withUser(call) { id ->
                verificationMails.getOrPut(id) { mutableListOf() } += call.json()["lang"]?.takeIf { it.isJsonPrimitive }?.asString
                Reply(204)
            }
        }
        server.route("POST", "v2/me/devices") { call ->
            withUser(call) { id ->
                val body = call.json()
                val installationId = body["installationId"]?.takeIf { it.isJsonPrimitive }?.asString
                val deviceToken = body["deviceToken"]?.takeIf { it.isJsonPrimitive }?.asString
                if (installationId.isNullOrBlank() || deviceToken.isNullOrBlank()) {
                    server.error(400, "DEVICE-INVALID", "installationId and deviceToken are required")
                } else {
                    devices.getOrPut(id) { ConcurrentHashMap() }[installationId] = deviceToken
                    Reply(201)
                }
            }
        }
    }

    /** Adds a user who can sign in; returns the id, which is also the id token's subject. */
    fun createUser(
        givenName: String?,
        familyName: String?,
        email: String?,
        phone: String? = null,
        emailVerified: Boolean = true,
        extraClaims: Map<String, Any> = emptyMap()
    ): String {
        val id = "user-${users.size + 1}-${token(4)}"
        users[id] = JsonObject().apply {
            addProperty("id", id)
            addProperty("givenName", givenName)
            addProperty("familyName", familyName)
            addProperty("email", email)
            addProperty("phone", phone)
            addProperty("analyticsId", "analytics-$id")
            addProperty("emailVerified", emailVerified)
            addProperty("communicationLanguage", "en")
        }
        claims[id] = extraClaims
        return id
    }

    /** Issues a fresh set of tokens to [userId]; earlier access tokens stay valid until [expireAccessTokens]. */
    fun issueTokens(userId: String, audience: String = "passenger-app", nonce: String? = null): Tokens {
        val user = users.getValue(userId)
        val access = token(24).also { accessTokens[it] = userId }
        val refresh = token(24).also { refreshTokens[it] = userId }
        val now = System.currentTimeMillis() / 1000
        val idClaims = mutableMapOf<String, Any>(
            "iss" to server.url.trimEnd('/'), "sub" to userId, "aud" to listOf(audience), "iat" to now, "exp" to now + 3600,
            "name" to listOfNotNull(user.string("givenName"), user.string("familyName")).joinToString(" ")
        )
        nonce?.let { idClaims["nonce"] = it }
        idClaims += claims[userId].orEmpty()
        return Tokens(access, refresh, jwt(idClaims))
    }

    /** The user a refresh token was issued to, or null for an unknown token. */
    fun userForRefreshToken(refreshToken: String?): String? = refreshToken?.let { refreshTokens[it] }

    /** Makes every access token issued so far invalid, as their expiry would. */
    fun expireAccessTokens() = accessTokens.clear()

    /** Makes every refresh token issued so far invalid, as a revoked session would. */
    fun revokeRefreshTokens() = refreshTokens.clear()

    /** Runs [block] for the user whose access token the call carries; 401 without a valid one. */
    fun withUser(call: Call, block: (String) -> Reply): Reply {
        val id = call.bearer?.let { accessTokens[it] } ?: return server.error(401, "UNAUTHORIZED", "A valid access token is required")
        return block(id)
    }

    private fun jwt(claims: Map<String, Any>): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(server.gson.toJson(claims).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return "$header.$payload.${encoder.encodeToString(mac.doFinal("$header.$payload".toByteArray()))}"
    }

    private fun token(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
