/*
 * Creates the delivery-address search view model for Android's ViewModelProvider, using the
 * suggestion, detail-lookup and save use cases passed to this factory. Completion goes to the
 * coordinator's showWarning and cancellation goes to the delivery order view model's
 * onDeliveryAddressSet. Both are bound method references, so the search screen reports back to
 * those exact instances.
 */
package app.delivery.address.factory

import app.booking.address.save.SaveAddressUseCase
import app.analytics.tracking.EventTracker
import app.booking.delivery2.DeliveryOrderViewModel
import app.booking.presentation.address.search.SearchDeliveryAddressViewModel
import app.domain.address3.AddressSuggestionsUseCase
import app.navigation3.SettingsView
import c.a.c.s.d.address.FetchAddressByText

import com.belronex.passengerapp.PassengerAppApplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeliveryAddressViewModelFactory(
    val application: PassengerAppApplication,
    val fetchAddressSuggestionsUseCase: AddressSuggestionsUseCase,
    val fetchAddressSuggestionDetailsUseCase: FetchAddressByText,
    val saveAddressUseCase: SaveAddressUseCase,
    val trackAnalyticsEventUseCase: EventTracker,
    val placeDeliveryCoordinator: SettingsView,
    val deliveryOrderViewModel: DeliveryOrderViewModel,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // require throws IllegalArgumentException for any class other than exactly this one, so
        // the unchecked cast below only runs on a matching request; the message lambda is
        // evaluated only on failure.
        require(modelClass == SearchDeliveryAddressViewModel::class.java) { "Unknown ViewModel class" }
        @Suppress("UNCHECKED_CAST")
        return SearchDeliveryAddressViewModel(
            application = application,
            fetchAddressSuggestionsUseCase = fetchAddressSuggestionsUseCase,
            fetchAddressSuggestionsDetailsUseCase = fetchAddressSuggestionDetailsUseCase,
            saveAddressUseCase = saveAddressUseCase,
            onComplete = placeDeliveryCoordinator::showWarning,
            trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
            onCancel = deliveryOrderViewModel::onDeliveryAddressSet
        ) as T
    }
}
