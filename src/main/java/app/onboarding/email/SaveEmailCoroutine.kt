/*
 * Submits the entered email. It logs the submit, then calls the update use case. On success it
 * marks email onboarding as seen, runs the callback and selects tab 0. On failure it logs the
 * failure and raises an error dialog.
 */
package app.onboarding.email

import c.a.c.analytics.login.EnterEmailFailedEvent
import c.a.c.analytics.login.EnterEmailSubmitSelectedEvent
import app.domain.result.Result
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

suspend fun EmailOnboardingViewModel.onRequestSaveEmail() {
    trackAnalyticsEventUseCase.track(EnterEmailSubmitSelectedEvent)
    val updateEmailResult = updateEmailUseCase.updateEmail(email.value)
    // Any Result other than Idle or Error falls through with nothing done.
    when (updateEmailResult) {
        is Result.Idle -> {
            onboardingEmailSeenUseCase.setHasSeenEmailOnboarding(true)
            onEmailSaved()
            selectTab(0)
        }
        is Result.Error -> {
            trackAnalyticsEventUseCase.track(EnterEmailFailedEvent)
            // Setting value directly requires the main thread, so this function must be called
            // from it.
            dialog.value = Event(GenericDialogErrorEvent())
            selectTab(0)
        }
    }
}
