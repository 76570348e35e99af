/*
 * Sends the collected names to the profile update use case, selecting tab 2 while the request
 * runs. Success runs the optional callback. Failure shows an error dialog, returns to tab 0 and
 * logs the failure.
 */
package app.onboarding.names

import androidx.lifecycle.viewModelScope
import c.a.c.analytics.login.EnterNameFailedEvent
import app.domain.result.Result
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import kotlinx.coroutines.launch

/** Submits the names in the view model's scope, on the main thread. */
fun NamesViewModel.submitNames() = viewModelScope.launch { onRequestNamesSubmit() }

/**
 * Must run on the main thread because it assigns dialog.value directly.
 */
suspend fun NamesViewModel.onRequestNamesSubmit() {
    selectTab(2)
    val updateUserProfileResult = updateUserProfileUseCase.updateUserProfile(namesState)
    when (updateUserProfileResult) {
        is Result.Idle -> {
            // With a null callback, nothing follows a successful save and tab 2 stays selected.
            onNamesSaved?.invoke()
        }
        is Result.Error -> {
            dialog.value = Event(GenericDialogErrorEvent())
            selectTab(0)
            trackAnalyticsEventUseCase.track(EnterNameFailedEvent)
        }
    }
}
