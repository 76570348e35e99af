/*
 * Resends the verification email after tracking the tap. Success calls the view model's onSuccess,
 * and any other result selects tab 0 and shows the generic error dialog.
 */
package app.profile.email

import app.analytics.events.ResendVerificationEmailSelected
import app.domain.result.Result
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

class ResendEmailCoroutine(private val viewModel: EmailViewModel) {

    suspend operator fun invoke() {
        viewModel.trackAnalyticsEventUseCase.track(ResendVerificationEmailSelected)
        when (val response = viewModel.sendEmailVerificationUseCase.send()) {
            is Result.Idle -> {
                viewModel.onSuccess?.invoke()
            }
            else -> {
                viewModel.selectTab(0)
                viewModel.dialog.value = Event(GenericDialogErrorEvent())
            }
        }

    }
}
