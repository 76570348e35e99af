/*
 * Holds a set of token claims plus personal details as nullable fields, each defaulting to null,
 * so an instance can carry any subset of them.
 */
package com.belronex.core.data.model.auth

/**
 * Sixteen properties override DataClaims, and only email and email_verified are added here, so
 * code that sees just DataClaims cannot reach them.
 */
data class DataPersonalClaims(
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
    override val name: String? = null,
    override val given_name: String? = null,
    override val family_name: String? = null,
    override val phone_number: String? = null,

    val email: String? = null,
    val email_verified: Boolean? = null,
) : DataClaims
