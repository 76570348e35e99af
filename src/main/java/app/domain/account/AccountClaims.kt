package app.domain.account

import android.util.Base64
import com.belronex.core.data.model.auth.DataBusinessSolutionClaims
import com.belronex.core.data.model.auth.DataLegacyBusinessClaims
import com.belronex.core.data.model.auth.DataPersonalClaims
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * The account an OpenID id token was issued for, read from its claims: a legacy business account carries
 * account-number claims, a business-solution account a company name, any other token is a personal one.
 * Null when the token is absent, malformed or has no subject.
 */
fun parseAccount(idToken: String?): DomainAccount? {
    // The payload is the second dot-separated part. A null token, or one with no dot, gives null.
    val payload = idToken?.split('.')?.getOrNull(1) ?: return null
    val json = try {
        // Token parts are base64url without padding. Input that is not valid base64 throws
        // IllegalArgumentException, which becomes null here.
        String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        return null
    }
    val gson = Gson()
    // Gson gives null for an empty payload, which the elvis below also turns into null.
    val claims = try {
        gson.fromJson(json, JsonObject::class.java)
    } catch (e: JsonParseException) {
        return null
    } ?: return null
    // The claims are checked in this order, so a token carrying both acc_number and cname is read
    // as legacy business. The payload is then parsed again into its typed claims class. A missing
    // sub gives null for every type.
    return when {
        claims.has("acc_number") -> gson.fromJson(json, DataLegacyBusinessClaims::class.java).let { c ->
            c.sub?.let { DomainAccount(it, AccountType.LEGACY_BUSINESS, c.acc_name, c.acc_number, c.acc_reference, c.name) }
        }
        claims.has("cname") -> gson.fromJson(json, DataBusinessSolutionClaims::class.java).let { c ->
            c.sub?.let { DomainAccount(it, AccountType.BUSINESS_SOLUTION, name = c.cname, userName = c.name) }
        }
        else -> gson.fromJson(json, DataPersonalClaims::class.java).let { c ->
            c.sub?.let { DomainAccount(it, AccountType.PERSONAL, userName = c.name) }
        }
    }
}
