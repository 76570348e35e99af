/*
 * Logs the new-app dialog view to analytics, then marks the first-install prompt as seen.
 */
package app.login.presentation

import c.a.c.analytics.login.NewAppDialogViewedEvent

internal suspend fun LoginViewModel.requestShowFirstInstallationDialog() {
    trackAnalyticsEventUseCase.track(NewAppDialogViewedEvent)
    hasSeenFirstInstallPromptSharedPrefsUseCase.markFirstInstallPromptSeen()
}
