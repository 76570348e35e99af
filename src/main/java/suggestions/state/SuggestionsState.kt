package suggestions.state

import app.domain.address.DomainAddressSuggestionList
import app.error.AppError

/**
 * Empty differs from Found carrying an empty list.
 */
sealed class SuggestionsState {

    data class Found(val result: DomainAddressSuggestionList) : SuggestionsState()

    data class Failed(val error: AppError?) : SuggestionsState()

    object Empty : SuggestionsState()
}
