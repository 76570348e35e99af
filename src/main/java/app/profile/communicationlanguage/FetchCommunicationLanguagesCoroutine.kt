/*
 * Loads the offered locales and the user's current communication language in parallel, then turns
 * the locales into selectable rows on the view model. The rows are kept only if one matches the
 * user's language. In that case they are stored and tab 0 is selected. Otherwise, or when either
 * load fails, tab 1 is selected. A row click updates the chosen tag, reselects the rows and
 * reposts them.
 */
package app.profile.communicationlanguage

import androidx.lifecycle.viewModelScope
import app.domain.result.Resource
import app.util.safeLet
import app.util.toDisplayName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun fetchCommunicationLanguages(viewModel: UserCommunicationLanguageViewModel) {
    // Both loads start on the IO dispatcher before either is awaited, so they run at the same
    // time.
    val safeLanguagesAsset = viewModel.viewModelScope.async(
        Dispatchers.IO
    ) {
        viewModel.fetchCommunicationLanguagesUseCase.loadLocales()
    }
    val safeCurrentUserLocaleAsset = viewModel.viewModelScope.async(
        Dispatchers.IO
    ) {
        viewModel.fetchUserCommunicationLanguageUseCase.fetchUserCommunicationLanguage()
    }
    val safeLanguages = safeLanguagesAsset.await()
    val safeCurrentUserLocale = safeCurrentUserLocaleAsset.await()
    if (safeLanguages is Resource.Success && safeCurrentUserLocale is Resource.Success) {
        val languageItems = safeLanguages.data.mapIndexed { _, item ->
            CommunicationLanguageItemViewModel(
                id = item.language,
                isSelected = safeCurrentUserLocale.data.language == item.language,
                displayText = item.toDisplayName(),
                onClick = { position ->
                    viewModel.languageTag = viewModel.languageItems[position].id
                    viewModel.languageItems.forEach {
                        // Rows are marked by id, so every row that shares the clicked id becomes
                        // selected.
                        it.isSelected = it.id == viewModel.languageTag
                    }
                    viewModel.languages.postValue(viewModel.languageItems)
                    safeLet(viewModel.selectedLanguage, viewModel.languageTag) { safeCurrentUserLanguage, safeSelectedLanguage ->
                        viewModel.loading.postValue(
                            safeCurrentUserLanguage != safeSelectedLanguage
                        )
                    } ?: run {
                        // When safeLet yields null, loading is posted false. Otherwise it is
                        // posted true only if the clicked tag differs from the language stored at
                        // load time.
                        viewModel.loading.postValue(
                            false
                        )
                    }
                }
            )
        }.let {
            // The list is only shown when the user's current language is among the offered ones
            val safeIndexOfSelectedLanguage = it.indexOfFirst { item ->
                item.isSelected
            }
            // Example: with locales en and fr and a user language of de, the index is -1, so the
            // list is dropped and tab 1 is shown.
            if (safeIndexOfSelectedLanguage == -1) {
                emptyList()
            } else {
                it
            }
        }
        if (languageItems.isNotEmpty()) {
            viewModel.selectedLanguage = safeCurrentUserLocale.data.language
            viewModel.languageItems.addAll(languageItems)
            viewModel.languages.postValue(viewModel.languageItems)
            viewModel.selectTab(0)

        } else {
            viewModel.selectTab(1)

        }
    } else {
        viewModel.selectTab(1)
    }
}
