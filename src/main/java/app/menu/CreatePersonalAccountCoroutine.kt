/*
 * Tracks the selection, then starts a PERSONAL login; any result but AwaitingRedirect shows the
 * error dialog.
 */
package app.menu

import app.analytics.events.CreatePersonalAccountSelected
import app.domain.auth.AccountKind

internal suspend fun MenuViewModel.createPersonalAccount() {
    trackAnalyticsEventUseCase.track(CreatePersonalAccountSelected)
    emitErrorIfFailed(loginUseCase.login(AccountKind.PERSONAL))
}
