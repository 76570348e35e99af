/*
 * Loads locales and the user account concurrently, then passes both to displayUserContent.
 */
package app.presentation.userprofile

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun UserProfileViewModel.fetchUserProfile() {
    // Both jobs start before either await, so they run in parallel on the default dispatcher.
    val fetchCommunicationLanguagesDeferred = viewModelScope.async(Dispatchers.Default) {
        fetchCommunicationLanguagesUseCase.loadLocales()
    }
    val fetchUserAccountDeferred = viewModelScope.async(Dispatchers.Default) {
        fetchUserAccountUseCase.fetchAccount(true /* forceFetch */)
    }
    val localesResource = fetchCommunicationLanguagesDeferred.await()
    val locales = mutableListOf<Locale>()
    when (localesResource) {
        is Resource.Success -> {
            locales.addAll(localesResource.data)
        }

        is Resource.Error -> {
            // On error the list stays empty, so the content is shown with no locales.
            locales.clear()
        }
    }


    // The account resource is passed on whether it succeeded or not.
    val accountResource = fetchUserAccountDeferred.await()
    displayUserContent(accountResource, locales)
}
