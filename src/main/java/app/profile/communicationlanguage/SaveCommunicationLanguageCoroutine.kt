/*
 * Saves the chosen communication language. It records the save tap, turns the view model's stored
 * language tag into a Locale and sends it to the profile update, then reports success through the
 * view model's callback or failure through its dialog.
 */
package app.profile.communicationlanguage

import app.analytics.events.UpdateCommunicationLanguageSaveFailed
import app.analytics.events.UpdateCommunicationLanguageSaveSelected
import app.analytics.events.UpdateCommunicationLanguageSaveSucceeded
import app.domain.result.Result
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import java.util.Locale

class SaveCommunicationLanguageCoroutine(private val viewModel: UserCommunicationLanguageViewModel) {

    suspend operator fun invoke() {

        viewModel.trackAnalyticsEventUseCase.track(UpdateCommunicationLanguageSaveSelected)

        // With no tag picked nothing is saved, although the save tap has already been tracked.
        val languageTag = viewModel.languageTag ?: return

        when (val result =
            viewModel.updateUserProfileLocaleUseCase.updateLocale(
                Locale.forLanguageTag(
                    languageTag
                )
            )) {
            is Result.Idle -> {
                viewModel.trackAnalyticsEventUseCase.track(UpdateCommunicationLanguageSaveSucceeded)
                viewModel.onSaveSuccess?.invoke()
            }
            is Result.Error -> {
                viewModel.trackAnalyticsEventUseCase.track(UpdateCommunicationLanguageSaveFailed)
                // This is set with value rather than postValue, so this must run on the main
                // thread.
                viewModel.dialog.value = Event(GenericDialogErrorEvent())
            }
        }
    }
}
