/*
 * Adapts the shared address search view model to the delivery destination. Its query returns the
 * localized destination title instead of user text. A chosen address is published to
 * addressLiveData, saved, and followed by the cancel and completion callbacks. Focusing search
 * logs a destination-viewed analytics event.
 */
package app.booking.presentation.address.search

import app.analytics.events2.DeliveryFormDestinationViewed
import app.analytics.tracking.EventTracker
import app.booking.address.save.SaveAddressUseCase
import app.domain.address3.AddressSuggestionsUseCase
import app.presentation.address.search.SearchAddressViewModel
import c.a.c.s.d.address.FetchAddressByText
import app.util.getString
import app.util.launchTrackEvent
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R

class SearchDeliveryAddressViewModel(
    application: PassengerAppApplication,
    fetchAddressSuggestionsUseCase: AddressSuggestionsUseCase,
    fetchAddressSuggestionsDetailsUseCase: FetchAddressByText,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val onComplete: (() -> Unit)?,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val onCancel: (() -> Unit)?
) : SearchAddressViewModel(
    application,
    fetchAddressSuggestionsUseCase,
    fetchAddressSuggestionsDetailsUseCase,
    onComplete
) {

    override val query: String get() {
        return getString(R.string.delivery_form_destination_title)
    }

    /**
     * LiveData is updated before the suspending save, so observers see the address first.
     * selectedAddress must be non-null here, or the !! throws.
     */
    override suspend fun notifyAddressSelected() {
        this.addressLiveData.value = selectedAddress
        saveAddressUseCase.saveAddress(selectedAddress!!)
        // onCancel runs before onComplete, and either one is skipped when null.
        onCancel?.invoke()
        onComplete?.invoke()
    }

    override fun requestSearchFocus() {
        launchTrackEvent(trackAnalyticsEventUseCase, DeliveryFormDestinationViewed)
    }
}
