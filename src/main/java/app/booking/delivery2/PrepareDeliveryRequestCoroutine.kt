/*
 * Saves the current delivery info and reacts to the save result. An Idle result starts the
 * delivery request in viewModelScope on the IO dispatcher, and an Error result posts a generic
 * error dialog.
 */
package app.booking.delivery2

import androidx.lifecycle.viewModelScope
import app.booking.model.DomainDeliveryInfo
import app.domain.result.Result
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun DeliveryOrderViewModelImpl.prepareAndSendDeliveryRequest() {
    val deliveryInfo = deliveryStateLiveData.value
    // The save receives null when there is no state or no customer name; order number and notes
    // may still be null inside it.
    val result = saveDeliveryInfoUseCase.save(
        deliveryInfo?.customerName?.let { name ->
            DomainDeliveryInfo(
                name,
                deliveryInfo.orderNumber,
                deliveryInfo.additionalNotes
            )
        }
    )

    // Results other than Idle and Error change nothing here.
    if (result is Result.Idle) {
        // Only one delivery request job is started.
        if (deliveryJob == null) {
            deliveryJob = viewModelScope.launch(Dispatchers.IO) {
                requestDelivery()
            }
        }
    } else if (result is Result.Error) {
        dialog.value = Event(GenericDialogErrorEvent())
    }
}
