/*
 * Carries the claims of one legacy business token: the shared DataClaims set plus acc_name,
 * acc_number and acc_reference. Each is nullable with a null default, so an absent claim stays
 * null.
 */
package com.belronex.core.data.model.auth

/**
 * Has no cname or email, unlike DataBusinessSolutionClaims, so code needing those must check which
 * type it holds.
 */
data class DataLegacyBusinessClaims(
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
    // Legacy business-specific claims
    val acc_name: String? = null,
    val acc_number: String? = null,
    val acc_reference: String? = null
) : DataClaims
