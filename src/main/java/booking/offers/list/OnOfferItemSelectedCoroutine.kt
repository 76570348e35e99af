/*
 * Applies a chosen offer: it always tracks the selection, but saves the offer, tracks the update
 * and notifies the host only when the offer is loaded and differs from the current one.
 */
package booking.offers.list

import app.analytics.events2.VehicleTypeSelected
import app.analytics.events2.VehicleTypeUpdated
import kotlinx.coroutines.CoroutineScope

internal class OnOfferItemSelectedCoroutine(
	private val viewModel: OfferListViewModel,
	private val offerId: String,
	private val currentOfferId: String
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.trackAnalyticsEventUseCase.track(VehicleTypeSelected)

		// Find selected offer
		val selectedOffer = viewModel.offers.find { it.id == offerId }

		// Current offer selection changed?
		when {
			// No offer selected, return
			selectedOffer == null -> return
			// Same offer selected, return
			(offerId == currentOfferId) -> return
		}

		// Save offer
		viewModel.saveBookingOfferUseCase.saveOffer(selectedOffer)
		viewModel.trackAnalyticsEventUseCase.track(VehicleTypeUpdated)
		viewModel.onOfferSelected(selectedOffer)
	}
}
