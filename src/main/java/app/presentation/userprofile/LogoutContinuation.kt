/*
 * Runs the logout use case, then records a success or failure analytics event from the result.
 */
package app.presentation.userprofile

import app.analytics.events.LogOutFailed
import app.analytics.events.LogOutSucceeded
import app.domain.result.Result

internal suspend fun UserProfileViewModel.logout() {
    val result = logoutUseCase.logout(null)
    // An Idle result is tracked as a successful logout.
    when (result) {
        is Result.Idle -> trackAnalyticsEventUseCase.track(LogOutSucceeded)

        is Result.Error -> trackAnalyticsEventUseCase.track(LogOutFailed)
    }
}
