package suggestions.state

import app.domain.address.DomainAddressSuggestionList
import app.error.AppError

/**
 * Empty differs from Suggestions carrying a null list.
 */
sealed class SuggestionsState {

    data class Suggestions(val result: DomainAddressSuggestionList?) : SuggestionsState()

    data class Error(val error: AppError?) : SuggestionsState()

    object Empty : SuggestionsState()
}
