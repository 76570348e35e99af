/*
 * Holds a nullable source and a nullable list of suggestions, and both are required arguments.
 */
package com.belronex.core.data.model.address

data class SuggestionsResponse(
    val source: String?,
    val suggestions: List<Suggestion>?
)
