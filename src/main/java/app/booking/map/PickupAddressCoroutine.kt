/*
 * Records the set-pickup event first, then reports the pickup address field as selected to the
 * view model.
 */
package app.booking.map

import app.analytics.events2.PickupSetPickupSelected
import com.belronex.core.presentation.AddressFieldType

class PickupAddressCoroutine(private val viewModel: BookingViewModel) {
    suspend fun run() {
        viewModel.trackAnalyticsEventUseCase.track(PickupSetPickupSelected)
        viewModel.onMarkerSelected(AddressFieldType.PICKUP)
    }
}
