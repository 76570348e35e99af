/*
 * Records the change-account analytics event and does nothing else.
 */
package app.menu

import app.analytics.events.ChangeAccountSelected

suspend fun MenuViewModel.onSelectedAccountClick() {
	trackAnalyticsEventUseCase.track(ChangeAccountSelected)
}
