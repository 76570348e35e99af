package app.booking.delivery2

import androidx.lifecycle.MutableLiveData
import app.payment.methods.SelectedPaymentMethodViewModel
import app.resources.Event
import app.presentation.base.MainScreen

/**
 * Contract for the delivery order screen; one-off navigation, validation and dialog signals are
 * wrapped in Event.
 */
interface DeliveryOrderViewModel : MainScreen {
    fun observeOrderNumber(): MutableLiveData<String>
    fun setCustomerName(name: String)
    fun observeTitle(): MutableLiveData<String>
    fun observeValidationEvent(): MutableLiveData<Event<DeliveryFormValidationViewModel>>
    fun observeNavigationEvent(): MutableLiveData<Event<DeliveryOrderDefaults>>
    fun observeLoading(): MutableLiveData<Boolean>
    fun observeOffer(): MutableLiveData<SelectedPaymentMethodViewModel>
    fun observeDeliveryInfo(): MutableLiveData<DeliveryInfoViewModel>
    fun onBookingConfirmed()
    fun onFareVisibilityToggled()
    fun resetOffer()
    fun submitDelivery()
    /**
     * Clears the pending navigation event so it is not delivered twice.
     */
    fun clearNavigationEvent()
    fun fetchOffer()

    fun requestPaymentSelector()
    fun onBackPressed()
    fun dismissError()
    fun dismissOffer()
}
