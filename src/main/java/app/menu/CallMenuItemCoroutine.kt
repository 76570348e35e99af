/*
 * Records the call-taxi-company-selected analytics event through the view model's tracking use
 * case.
 */
package app.menu

import app.analytics.events.CallTaxiCompanySelected

class CallMenuItemCoroutine(
    private val viewModel: MenuViewModel
) {

    suspend fun run() {
        viewModel.trackAnalyticsEventUseCase.track(CallTaxiCompanySelected)
    }
}
