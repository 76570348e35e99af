/*
 * Describes one suggestion by id, description and extra info, all of them nullable.
 */
package com.belronex.core.data.model.address

data class Suggestion(
    val id: String?,
    val description: String?,
    val info: SuggestionInfo?
)
