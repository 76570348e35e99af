package app.booking.address2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun AddressViewModel.fetchSuggestionsCoroutine(query: String) {
    // Waits 350 ms before acting, so a caller that cancels this coroutine on each keystroke only
    // fetches for the last query typed.
    delay(350)
    if (query.isEmpty()) {
        // Recents are rebuilt directly once a previous job has completed; otherwise a fetch is
        // launched on the main thread, which alone touches the recents list.
        if (suggestionJob?.isCompleted == true) {
            buildRecentItems()
        } else {
            suggestionJob = viewModelScope.launch(context = Dispatchers.Main) {
                fetchRecentsCoroutine()
            }.apply {
                invokeOnCompletion(BuildRecentsOnError(this@fetchSuggestionsCoroutine))
            }
        }
    } else fetchAddressSuggestions(query)
}
