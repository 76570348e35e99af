/*
 * Holds a required list of suggestions with an optional source string.
 */
package app.domain.address

data class DomainAddressSuggestionList(
    val suggestions: List<DomainAddressSuggestion>,
    val source: String?
)
