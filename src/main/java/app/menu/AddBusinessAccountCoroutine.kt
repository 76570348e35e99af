/*
 * Records the create-business-account event, then starts a business login and reports any failure
 * through emitErrorIfFailed.
 */
package app.menu

import app.analytics.events.CreateBusinessAccountSelected
import app.domain.auth.AccountKind

suspend fun MenuViewModel.onAddBusinessAccountClicked() {
	trackAnalyticsEventUseCase.track(CreateBusinessAccountSelected)

	emitErrorIfFailed(loginUseCase.login(AccountKind.BUSINESS))
}
