/*
 * Fetches an offer for DeliveryOrderViewModelImpl; success loads the form and selects tab 0, while
 * an error posts a delivery-unavailable dialog.
 */
package app.booking.delivery2

import app.domain.result.Resource
import app.resources.Event
import app.ui.base.DeliveryUnavailableEvent

suspend fun DeliveryOrderViewModelImpl.fetchOfferCoroutine() {
    when (fetchOfferUseCase.fetchOffer()) {
        is Resource.Success -> {
            loadForm()
            selectTab(0)
        }

        is Resource.Error -> {
            dialog.value = Event(DeliveryUnavailableEvent(::onErrorDismissed, ::onErrorDismissed))
        }
    }
}
