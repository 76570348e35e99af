/*
 * Passes a redirect intent to the login use case and acts on the auth state it returns. A login
 * redirect opens the launcher, a login failure does nothing, and any other state shows a generic
 * error dialog.
 */
package app.menu

import android.content.Intent
import app.ui.base.GenericDialogErrorEvent
import auth.model.AuthState
import app.resources.Event
import kotlinx.coroutines.CoroutineScope

class OnRedirectCoroutine(private val scope: CoroutineScope, private val viewModel: MenuViewModel, private val intent: Intent) :
    CoroutineScope by scope {

    suspend fun run() {
        when (viewModel.loginUseCase.handleRedirect(intent)) {
            is AuthState.LoginRedirect -> {
                viewModel.menuNavigator.openLauncher()
            }
            is AuthState.LoginFailure -> {
                // nothing to do
            }
            else -> viewModel.dialog.value = Event(GenericDialogErrorEvent())
        }
    }
 }
