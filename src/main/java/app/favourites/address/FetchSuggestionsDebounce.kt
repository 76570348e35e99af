/*
 * Waits 350 ms, then searches; cancelling the caller during the wait skips the search.
 */
package app.favourites.address

import kotlinx.coroutines.delay

internal class FetchSuggestionsDebounce(
    private val viewModel: FavouriteAddressViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        delay(350L)
        viewModel.fetchAddressSuggestions(query)
    }
}
