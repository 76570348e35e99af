/*
 * Wraps a nullable list of error entries that defaults to null.
 */
package com.belronex.core.data.model

data class BelroNexApiErrorResponse(
    val errors: List<BelroNexApiError>? = null
)
