/*
 * User profile; the first five fields have no default and must be passed, even as null.
 */
package com.belronex.core.data.model.user

data class User(
        val id: String?,
        val givenName: String?,
        val familyName: String?,
        val email: String?,
        val phone: String?,
        val analyticsId: String? = null,
        val emailVerified: Boolean? = null,
        val communicationLanguage: String? = null
)
