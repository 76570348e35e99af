/*
 * Passes a pickup press on to the view model's optional address-field callback, always asking for
 * the destination field; with no callback it does nothing.
 */
package app.pickup

import com.belronex.core.presentation.AddressFieldType

class PickupSelectedCoroutine(pickupViewModel: PickupViewModel) {
    public final val viewModel: PickupViewModel

    init {
        this.viewModel = pickupViewModel
    }

    public final suspend fun invoke() {
        val onAddressFieldSelected = this.viewModel.onAddressFieldSelected
        if (onAddressFieldSelected != null) {
            onAddressFieldSelected.invoke(AddressFieldType.DESTINATION)
        }
    }
}
