/*
 * Mirrors the delivery-address factory for the pickup side, building the pickup-address search
 * view model with the same use cases and tracker. The only difference in wiring is the callbacks:
 * completion goes to the coordinator's showProfile and cancellation to the delivery order view
 * model's onPickupAddressSet, each bound to the instance this factory holds.
 */
package app.delivery.address.factory

import app.booking.address.save.SaveAddressUseCase
import app.analytics.tracking.EventTracker
import app.booking.delivery2.DeliveryOrderViewModel
import app.booking.presentation.address.search.SearchPickupAddressViewModel
import app.domain.address3.AddressSuggestionsUseCase
import app.navigation3.SettingsView
import c.a.c.s.d.address.FetchAddressByText

import com.belronex.passengerapp.PassengerAppApplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PickupAddressViewModelFactory(
    val application: PassengerAppApplication,
    val fetchAddressSuggestionsUseCase: AddressSuggestionsUseCase,
    val fetchAddressSuggestionDetailsUseCase: FetchAddressByText,
    val saveAddressUseCase: SaveAddressUseCase,
    val trackAnalyticsEventUseCase: EventTracker,
    val placeDeliveryCoordinator: SettingsView,
    val deliveryOrderViewModel: DeliveryOrderViewModel,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class other than exactly the pickup search view model fails here with
        // IllegalArgumentException, before anything is constructed.
        require(modelClass == SearchPickupAddressViewModel::class.java) { "Unknown ViewModel class" }
        @Suppress("UNCHECKED_CAST")
        return SearchPickupAddressViewModel(
            application = application,
            fetchAddressSuggestionsUseCase = fetchAddressSuggestionsUseCase,
            fetchAddressSuggestionsDetailsUseCase = fetchAddressSuggestionDetailsUseCase,
            saveAddressUseCase = saveAddressUseCase,
            onComplete = placeDeliveryCoordinator::showProfile,
            trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
            onCancel = deliveryOrderViewModel::onPickupAddressSet
        ) as T
    }
}
