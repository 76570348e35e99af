/*
 * Declares a suspending address-suggestion lookup by query and country code, returning a
 * SuggestionsState.
 */
package app.domain.address3

import suggestions.state.SuggestionsState

interface AddressSuggestionsUseCase {
    suspend fun fetchAddressSuggestions(query: String, countryCode: String): SuggestionsState
}
