package app.booking.offer

import androidx.lifecycle.viewModelScope
import app.ui.base.GenericDialogErrorEvent
import app.resources.Event
import app.analytics.events2.PromoCodeButtonSelected
import app.analytics.events2.VehicleTypeUpdated
import app.util.launchTrackEvent
import app.booking.model.DomainOffer
import com.taxi.core.result.CompletionResult
import app.domain.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class OfferViewModelImpl : SafeViewModel() {

    /**
     * The id is looked up among the selected fleet's offers; with no fleet or no match, null is
     * saved and currentOfferId is cleared.
     */
    private fun onOfferItemSelected(offerId: String) {
        viewModelScope.launch {
            selectedOffer = selectedFleet?.offers?.firstOrNull { it.id == offerId }
            currentOfferId = selectedOffer?.id
            val result = saveBookingOfferUseCase.saveOffer(selectedOffer)
            if (result is CompletionResult.Success) {
                // rebuild the cards on the main dispatcher once the offer is saved
                viewModelScope.launch(Dispatchers.Main) {
                    buildOfferCards()
                }
            } else if (result is CompletionResult.Failure) {
                // Only a failure shows the dialog; a result that is neither success nor failure
                // changes nothing on screen.
                dialog.value = Event(GenericDialogErrorEvent())
            }
            // Tracked after the save whether it succeeded or failed.
            launchTrackEvent(trackAnalyticsEventUseCase, VehicleTypeUpdated)
        }
    }

    private val onPromoCodeButtonClicked = {
        launchTrackEvent(trackAnalyticsEventUseCase, PromoCodeButtonSelected)
        onCouponEntryRequested()
    }

    fun selectOfferItem(domainOffer: DomainOffer) {
        viewModelScope.launch {
            startBookingFlow(domainOffer)
        }
    }


    private fun fetchPrimaryData() {
        viewModelScope.launch {
            loadPrimaryFleetData()

            updateSelectedFleet()
            // Offers are only fetched when no offer is selected yet.
            if (selectedOffer?.id == null) {
                fetchOfferData()
            }
        }.invokeOnCompletion {
            updateOfferList()
        }
    }


    private fun fetchConfig() {
        viewModelScope.launch {
            val result = getIsPreBookingEnabledUseCase.read()
            loadingState.value = result
            applyFetchResult(isInitialLoad = false)
        }
    }

    private fun fetchCoupon() {
        viewModelScope.launch {
            val result = getCouponUseCase.getCoupon()
            promoDiscount = (result as? Resource.Success)?.data
            // Treated as the initial load only when a discount was returned.
            applyFetchResult(isInitialLoad = promoDiscount != null)
        }
    }

    private fun fetchFare(domainOffer: DomainOffer): Job {
        val job = viewModelScope.launch {
            val result = fetchFareForOfferUseCase.fetchFare(domainOffer)
            if (result is Resource.Success) {
                // A fare is stored only for offers already in offerStates; the cards are rebuilt
                // even when none matched.
                offerStates[domainOffer]?.fare = result.data
                buildOfferCards()
            }
        }
        return job
    }
}
