/*
 * Loads settings and, only on success, replaces the view model's recents with the loaded list; any
 * other result leaves recents untouched.
 */
package app.booking.address2

import app.domain.result.Resource

suspend fun AddressViewModel.fetchRecentsCoroutine() {
    val fetchRecentsResult = fetchRecentsUseCase.loadSettings()
    if (fetchRecentsResult is Resource.Success) {
        recents.clear()
        recents.addAll(fetchRecentsResult.data.recents)
    }
}
