/*
 * Groups three token strings, each nullable, so any may be absent.
 */
package com.belronex.core.data.model.auth

data class Tokens(
    val accessToken: String?,
    val refreshToken: String?,
    val idToken: String?,
)
