/*
 * Holds one error entry, and every field is nullable and defaults to null.
 */
package com.belronex.core.data.model

data class BelroNexApiError(
    val id: String? = null,
    val message: String? = null,
    val code: String? = null,
    val httpStatusCode: Int? = null
)
