/*
 * Resolves an address from the given text and, only on success, writes it to the pickup or
 * destination before ending the selection.
 */
package app.booking.address2

import app.domain.result.Resource
import com.belronex.core.presentation.AddressFieldType

internal suspend fun AddressViewModel.resolveAddressCoroutine(recentId: String) {
    val resource = fetchSuggestionDetailsUseCase.fetchAddressByText(recentId)
    if (resource is Resource.Success) {
        if (activeField == AddressFieldType.PICKUP) {
            bookingState.pickup = resource.data
        } else {
            bookingState.destination = resource.data
        }
        setActiveField()
        completeSelection()
    }
}
