package app.booking.address2

import androidx.lifecycle.viewModelScope
import app.domain.result.Resource
import kotlinx.coroutines.launch

/**
 * Replaces recents only on success; on failure the previous list is left as is.
 */
fun AddressViewModel.fetchRecents() {
    viewModelScope.launch {
        val fetchRecentsResult = fetchRecentsUseCase.loadSettings()
        if (fetchRecentsResult is Resource.Success) {
            recents.clear()
            recents.addAll(fetchRecentsResult.data.recents)
        }
    }
}
