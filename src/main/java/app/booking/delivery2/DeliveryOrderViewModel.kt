/*
 * Contract for the delivery order screen, pairing observable MutableLiveData streams with user
 * actions. The streams cover title, order number, loading, offer and delivery info, while
 * validation results and navigation arrive wrapped in Event. The actions cover address, payment
 * and delivery type selection, offer fetching and dismissal, error handling, and submission.
 */
package app.booking.delivery2

import androidx.lifecycle.MutableLiveData
import app.payment.methods.SelectedPaymentMethodViewModel
import app.resources.Event
import app.presentation.base.MainScreen

interface DeliveryOrderViewModel : MainScreen {
    fun observeOrderNumber(): MutableLiveData<String>
    fun requestGooglePayPaymentMethodFromIntent(paymentDataJson: String)
    fun observeTitle(): MutableLiveData<String>
    fun observeValidationEvent(): MutableLiveData<Event<DeliveryFormValidationViewModel>>
    /**
     * DeliveryOrderDefaults has no members, so observers react to the event itself rather than to
     * any data in it.
     */
    fun observeNavigationEvent(): MutableLiveData<Event<DeliveryOrderDefaults>>
    fun observeLoading(): MutableLiveData<Boolean>
    fun observeOffer(): MutableLiveData<SelectedPaymentMethodViewModel>
    fun observeDeliveryInfo(): MutableLiveData<DeliveryInfoViewModel>
    fun onPaymentSelected()
    fun onDeliveryTypeSelected()
    fun resetOffer()
    fun submitDelivery()
    fun onPickupAddressSet()
    fun onDeliveryAddressSet()
    fun fetchOffer()

    fun requestPaymentSelector()
    fun onErrorDismissed()
    fun dismissError()
    fun dismissOffer()
}
