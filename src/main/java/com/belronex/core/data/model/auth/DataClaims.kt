/*
 * Declares the token and profile claims common to the business claim classes, so callers can read
 * them without knowing the concrete type.
 */
package com.belronex.core.data.model.auth

interface DataClaims {
    val acr: String?
    val at_hash: String?
    val aud: List<String>?
    val auth_time: Long?
    val exp: Long?
    val iat: Long?
    val iss: String?
    val jti: String?
    val nonce: String?
    val rat: Long?
    val sid: String?
    val sub: String?

    val name: String?
    val given_name: String?
    val family_name: String?
    val phone_number: String?
}
