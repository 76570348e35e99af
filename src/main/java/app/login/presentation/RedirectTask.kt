/*
 * Passes a redirect intent to the login use case and branches on the returned auth state.
 */
package app.login.presentation

import android.content.Intent
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import auth.model.AuthState

internal suspend fun LoginViewModel.redirect(intent: Intent) {
    when (val authState = loginUseCase.handleRedirect(intent = intent)) {
        is AuthState.LoginRedirect -> {
            // A login redirect runs any pending completion callback and then emits an enabled
            // event for personal login.
            loginCompletion?.invoke()
            personalLoginEnabledState.value = Event(true)
        }
        is AuthState.LoginFailure -> {
            // A login failure only resets loading, while any other state also shows a generic
            // error dialog.
            setLoadingState(0)
            return
        }
        else -> {
            setLoadingState(0)
            dialog.value = Event(GenericDialogErrorEvent())
        }
    }
}
