/*
 * Handles a logout tap by only recording the selection analytics event.
 */
package app.presentation.userprofile

import app.analytics.events.LogOutSelected

internal suspend fun UserProfileViewModel.onLogoutButtonClick() {
    trackAnalyticsEventUseCase.track(LogOutSelected)
}
