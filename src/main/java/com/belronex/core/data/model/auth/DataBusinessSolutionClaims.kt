/*
 * Carries the claims of one business-solution token: the shared DataClaims set plus cname and
 * email. Each is nullable with a null default, so any claim left out stays null.
 */
package com.belronex.core.data.model.auth

/**
 * As a data class, equality and copy() cover every claim listed here.
 */
data class DataBusinessSolutionClaims(
    // Token claims
    override val acr: String? = null,
    override val at_hash: String? = null,
    override val aud: List<String>? = null,
    override val auth_time: Long? = null,
    override val exp: Long? = null,
    override val iat: Long? = null,
    override val iss: String? = null,
    override val jti: String? = null,
    override val nonce: String? = null,
    override val rat: Long? = null,
    override val sid: String? = null,
    override val sub: String? = null,
    // User profile claims
    override val name: String? = null,
    override val given_name: String? = null,
    override val family_name: String? = null,
    override val phone_number: String? = null,
    // Business-specific claims
    val cname: String? = null,
    val email: String? = null
) : DataClaims
