/*
 * Saves whatever is in the view model's email field, tracking the tap and the outcome. Either
 * outcome selects tab 0. Success then calls onSuccess, and failure shows the generic error dialog.
 */
package app.profile.email

import app.analytics.events.UpdateEmailSaveFailed
import app.analytics.events.UpdateEmailSaveSelected
import app.analytics.events.UpdateEmailSaveSucceeded
import app.domain.result.Result
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

class SaveEmailCoroutine(private val viewModel: EmailViewModel) {

    suspend operator fun invoke() {

        viewModel.trackAnalyticsEventUseCase.track(UpdateEmailSaveSelected)
        // email.value is read at call time, so it holds whatever the field last received and may
        // be null if it never received a value.
        when (val result = viewModel.updateEmailUseCase.updateEmail(viewModel.email.value)) {
            is Result.Idle -> {
                viewModel.trackAnalyticsEventUseCase.track(UpdateEmailSaveSucceeded)
                viewModel.selectTab(0)
                viewModel.onSuccess?.invoke()
            }
            is Result.Error -> {
                viewModel.dialog.value = Event(GenericDialogErrorEvent())
                viewModel.trackAnalyticsEventUseCase.track(UpdateEmailSaveFailed)
                viewModel.selectTab(0)
            }
        }
    }
}
