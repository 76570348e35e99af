/*
 * Builds the delivery type list view model and wires its callbacks outward. Selecting a type
 * notifies an existing delivery order view model, and the coordinator's saving indicator is shown
 * through a lambda. Only DeliveryTypeListViewModel is supported, and any other requested class
 * throws.
 */
package app.checkout.delivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.delivery.SaveDeliveryTypeUseCase
import app.booking.delivery2.DeliveryOrderViewModel
import app.booking.deliverytype2.DeliveryTypeListViewModel
import app.booking.deliverytypes.FetchDeliveryTypesWithSelection
import app.navigation3.SettingsView
import com.belronex.passengerapp.PassengerAppApplication

/**
 * deliveryOrderViewModel is one instance held by this factory. Every list view model created here
 * notifies that same instance.
 */
class DeliveryTypeViewModelFactory(
    private val application: PassengerAppApplication,
    private val fetchDeliveryTypesWithSelectionUseCase: FetchDeliveryTypesWithSelection,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val saveDeliveryTypeUseCase: SaveDeliveryTypeUseCase,
    private val deliveryCoordinator: SettingsView,
    private val deliveryOrderViewModel: DeliveryOrderViewModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality; subclasses or supertypes fall through to the exception.
        if (modelClass == DeliveryTypeListViewModel::class.java) {
            val result = DeliveryTypeListViewModel(
                application,
                fetchDeliveryTypesWithSelectionUseCase,
                saveDeliveryTypeUseCase,
                trackAnalyticsEventUseCase,
                { deliveryOrderViewModel.onDeliveryTypeSelected() },
                { deliveryCoordinator.showSaving() }
            )
            // The cast is unchecked because T is erased. The equality test above is what makes the
            // result match modelClass.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
        // A null canonicalName, as for anonymous classes, appears as "null" in the message.
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.canonicalName}")
    }
}
