package app.domain.address3

import app.data.remote.RemoteDataSource
import app.domain.address.DomainAddressSuggestionList
import app.domain.result.Resource
import app.error.AppError
import app.util.toLanguageCode
import suggestions.state.SuggestionsState
import java.util.Locale

class AddressSuggestionsUseCaseImpl(
    private val repository: RemoteDataSource,
) : AddressSuggestionsUseCase {
    // Suggestions are only requested once the query has at least three characters.
    override suspend fun fetchAddressSuggestions(query: String, countryCode: String): SuggestionsState =
        if (query.length >= 3) {
            // Queries shorter than three characters never reach the repository and yield Empty.
            val locale = Locale.getDefault()
            // The device default locale is sent as a language code so suggestions come back in the
            // user's language.
            val language = locale.toLanguageCode()
            (repository.fetchAddressSuggestions(query, language, countryCode) as? Resource.Success)?.data?.let { (suggestions, source) ->
                SuggestionsState.Found(DomainAddressSuggestionList(suggestions = suggestions, source = source))
            } ?: run {
                // Any non-success result, or a success without data, collapses into this single
                // generic failure.
                SuggestionsState.Failed(error = AppError(message = "Something went wrong fetching suggestions"))
            }
        } else SuggestionsState.Empty
}
