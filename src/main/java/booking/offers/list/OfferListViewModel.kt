/*
 * Holds the offer sheet's state: the fleet's raw offers and the posted row models, plus
 * host-supplied callbacks for choosing an offer and for dismissing. loadOffers fills both lists on
 * the main dispatcher. The row handlers later use the offers list and the save and tracking use
 * cases to apply a choice.
 */
package booking.offers.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.VehicleTypeSelectorOpened
import app.analytics.tracking.EventTracker
import app.booking.model.DomainOffer
import app.booking.offer.OfferListItemViewModel
import app.domain.result.Resource
import app.fleet.fetch.FleetByIdFetcher
import app.presentation.base.MainViewModel
import app.util.launchTrackEvent
import usecase.bookingoffer.SaveCurrentBookingOfferIdUseCase
import com.belronex.passengerapp.PassengerAppApplication
import usecase.currentoffer.FetchCurrentOfferUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfferListViewModel(
	application: PassengerAppApplication,
	val trackAnalyticsEventUseCase: EventTracker,
	val fetchFleetByIdUseCase: FleetByIdFetcher,
	val fetchCurrentOfferIdUseCase: FetchCurrentOfferUseCase,
	val saveBookingOfferUseCase: SaveCurrentBookingOfferIdUseCase,
	val onOfferSelected: (offer: DomainOffer) -> Unit,
	val onDismiss: () -> Unit
) : MainViewModel(application) {

	/**
	 * Filled by LoadOffersCoroutine and searched by id on selection; both coroutines are launched
	 * on Dispatchers.Main.
	 */
	val offers = mutableListOf<DomainOffer>()
	@JvmField var offerItems = MutableLiveData<List<OfferListItemViewModel>>()

	suspend fun fetchCurrentOfferId(): String? =
		when (val resource = fetchCurrentOfferIdUseCase.fetchOfferId()) {
			is Resource.Success -> resource.data
			else -> null
		}

	/** Lists the offers of the fleet [fleetId], each marked selected when it is the booking's offer. */
	fun loadOffers(fleetId: String) {
		viewModelScope.launch(Dispatchers.Main, block = LoadOffersCoroutine(this, fleetId))
	}

	override fun onResume() {
		onDismiss()
	}

	override fun resume() {
		launchTrackEvent(trackAnalyticsEventUseCase, VehicleTypeSelectorOpened)
	}

	override fun onClose() {
		// Setting value directly rather than using postValue means this must run on the main
		// thread; it empties the shown rows.
		offerItems.value = ArrayList()
	}

}
