/*
 * Email verification request body; its only field, lang, defaults to null.
 */
package com.belronex.core.data.model.user

data class VerifyEmailRequestBody(
        val lang: String? = null
)
