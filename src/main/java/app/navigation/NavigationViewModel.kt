/*
 * Hands its navigation-params source and onParams callback to the base request view model. When
 * the base calls onSuccess, it records a deep-link-opened analytics event through the shared
 * launchTrackEvent helper.
 */
package app.navigation

import app.analytics.tracking.EventTracker
import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import app.util.launchTrackEvent
import c.a.c.analytics.deeplink.DeepLinkOpenedEvent
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class NavigationViewModel(
	application: PassengerAppApplication,
	getNavigationParamsUseCase: BookingStateSource,
	onParams: suspend (params: ParcelableDomain?) -> Unit,
	private val trackAnalyticsEventUseCase: EventTracker
) : BaseRequestViewModel(application, getNavigationParamsUseCase, onParams) {

	override fun onSuccess() {
		launchTrackEvent(trackAnalyticsEventUseCase, DeepLinkOpenedEvent)
	}
}
