/*
 * Starts a personal-account login after the get-started click: tracks the event, sets loading
 * state 2, then passes the result to handleLoginResult.
 */
package app.login.presentation

import app.domain.auth.AccountKind
import c.a.c.analytics.login.GetStartedSelectedEvent

internal suspend fun LoginViewModel.personalLoginClick() {
    trackAnalyticsEventUseCase.track(GetStartedSelectedEvent)
    setLoadingState(2)
    val result =
        loginUseCase.login(
            accountKind = AccountKind.PERSONAL,
        )

    result.handleLoginResult()
}
