/*
 * Starts the selection coroutine for one row's offer and dismisses the sheet once that coroutine
 * completes.
 */
package booking.offers.list

import androidx.lifecycle.viewModelScope
import app.booking.model.DomainOffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfferSelectedHandler(
	private val viewModel: OfferListViewModel,
	private val offer: DomainOffer,
	private val currentOfferId: String
) : Function1<String, Unit> {

	override fun invoke(it: String) {
		// The string argument is ignored; the id comes from the captured offer.
		val offerId = offer.id.orEmpty()
		viewModel.viewModelScope.launch(Dispatchers.Main, block = OnOfferItemSelectedCoroutine(
			viewModel = viewModel,
			offerId = offerId,
			currentOfferId = currentOfferId
		)).invokeOnCompletion(OfferErrorHandler(viewModel))
	}
}
