/*
 * Backs the payment methods screen. Each screen change selects tab 2 and loads the methods. A
 * successful fetch becomes one row per domain method plus a trailing add-card action row and shows
 * tab 0, while a failed fetch shows tab 1. The row handlers keep a reference to this view model
 * and look items up in paymentMethodItems by index and in domainPaymentMethods by id, so both
 * lists are rebuilt together on each load. Analytics events are sent on resume, on the add action
 * and by the row tap handler.
 */
package app.payments.paymentmethods

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.PaymentMethodsViewed
import app.analytics.tracking.EventTracker
import app.domain.payment.getIconRes
import app.domain.result.Resource
import app.payment.methods2.PaymentMethodsUseCase
import app.payments.deletecard.DeleteCreditCardUseCase
import app.presentation.base.MainViewModel
import app.resources.Event
import app.util.getDrawable
import app.util.getString
import app.util.launchTrackEvent
import app.domain.payment3.SelectedPaymentMethodStore
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.getLongDisplayText
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentMethodsViewModel(
        application: PassengerAppApplication,
        val onCardAdded: (() -> Unit)?,
        val fetchPaymentMethodsWithSelectionUseCase: PaymentMethodsUseCase,
        val setCurrentSelectedPaymentMethodIdUseCase: SelectedPaymentMethodStore,
        val deleteCreditCardUseCase: DeleteCreditCardUseCase,
        val trackAnalyticsEventUseCase: EventTracker
) : MainViewModel(application) {
    /**
     * Id that the use case reports as selected. When it is null, no row is marked as selected.
     */
    private var selectedPaymentMethodId: String? = null
    @JvmField val paymentMethodItems: MutableLiveData<List<PaymentMethodListItem>> = MutableLiveData()
    val cardLongPressEvent = MutableLiveData<Event<DeleteCardEvent>>()
    val domainPaymentMethods = arrayListOf<DomainPaymentMethod>()
    /**
     * Reused backing list. paymentMethodItems is given this same instance, so clearing it on the
     * next load also empties the list that was already posted.
     */
    val listItems = arrayListOf<PaymentMethodListItem>()

    override fun onScreenChanged(screen: ScreenType?, fadeOut: Boolean?) {
        viewModelScope.launch {
            selectTab(2)
            loadPaymentMethods()
        }
    }

    suspend fun loadPaymentMethods() {
        when (val result = fetchPaymentMethodsWithSelectionUseCase.fetchPaymentMethods()) {
            is Resource.Success -> {
                selectedPaymentMethodId = result.data.selection?.id
                domainPaymentMethods.clear()
                domainPaymentMethods.addAll(result.data.items)
                listItems.clear()
                listItems.addAll(domainPaymentMethods.map { method ->
                    PaymentMethodItemViewModel(
                            method.id,
                            getDrawable(getIconRes(method.paymentMethodType)),
                            method.getLongDisplayText(getApplication<Application>()) ?: "",
                            PaymentMethodItemSelectedRef(this),
                            CreditCardLongPressRef(this),
                            method.id == selectedPaymentMethodId
                    )
                })
                listItems.add(PaymentMethodActionViewModel(getString(R.string.payments_screen_button_addCreditCard), ::onAddCreditCardClick))
                // Setting value must happen on the main thread, which holds here because
                // viewModelScope runs on the main dispatcher by default.
                paymentMethodItems.value = listItems
                selectTab(0)
            }
            is Resource.Error -> selectTab(1)
        }
    }

    fun onAddCreditCardClick() {
        viewModelScope.launch {
            addCreditCard()
        }
    }

    override fun resume() {
        launchTrackEvent(trackAnalyticsEventUseCase, PaymentMethodsViewed)
    }
}
