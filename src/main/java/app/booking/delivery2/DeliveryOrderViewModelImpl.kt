/*
 * Drives a delivery order form: it loads addresses, customer name, payment method, fare and
 * delivery type from use cases into LiveData, checks the required fields when the user confirms,
 * and then submits the booking. Screen actions call the injected callbacks to open editors or
 * selectors, and the matching on...Set or on...Selected methods reload data in coroutines on
 * Dispatchers.Default. deliveryState is one mutable object that the fetchers change in place and
 * re-post, while formState holds per-field validity flags posted as Events. requestDelivery turns
 * the CheckoutResult into navigation events, dialogs, analytics and host callbacks, and clears
 * held data after a confirmation or an authorization request.
 */
package app.booking.delivery2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.DeliveryFormConfirmationFailed
import app.analytics.events2.DeliveryFormConfirmationSelected
import app.analytics.events2.DeliveryFormConfirmationSucceeded
import app.analytics.events2.DeliveryFormViewed
import app.booking.addresses.FetchCurrentBookingAddresses
import app.booking.create.BookingResultSource
import app.booking.deliverytype.DeliveryTypeSource
import app.booking.fetchoffer.FetchOfferUseCase
import app.analytics.tracking.EventTracker
import app.checkout.result.CheckoutResult
import app.domain.fetchusername.FetchUserNameUseCase
import app.domain.result.Resource
import app.domain.result.Result
import app.fare.format.FareFormatter
import app.payment.fetch.PaymentMethodFetcher
import app.payment.methods.SelectedPaymentMethodViewModel
import app.presentation.base.MainViewModel
import app.resources.Event
import app.usecase.fetchfare.CurrentBookingFareUseCase
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import app.usecase.payment2.CreatePaymentMethodUseCase
import app.usecase.savedeliveryinfo.SaveDeliveryInfoUseCase
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.getShortDisplayText
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.launchTrackEvent
import app.util.getDrawable
import app.util.getString
import app.util.safeLet
import app.booking.model.asString
import app.domain.payment.getIconRes
import app.ui.base.DeliveryCountValidationEvent
import app.ui.base.GenericDialogErrorEvent

/**
 * The use cases supply data and the lambdas hand navigation to the host; onDeliveryConfirmed and
 * onDismiss are suspend and run inside coroutines, while the other callbacks run on the thread of
 * the method that calls them.
 */
class DeliveryOrderViewModelImpl(
    private val application: PassengerAppApplication,
    internal val fetchOfferUseCase: FetchOfferUseCase,
    private val fetchBookingAddresses: FetchCurrentBookingAddresses,
    private val fetchUserNameUseCase: FetchUserNameUseCase,
    private val fetchFareUseCase: CurrentBookingFareUseCase,
    private val fetchDeliveryTypeUseCase: DeliveryTypeSource,
    private val fetchCurrentPaymentMethodUseCase: PaymentMethodFetcher,
    private val setCurrentSelectedPaymentMethodUseCase: SetCurrentPaymentMethodUseCase,
    internal val saveDeliveryInfoUseCase: SaveDeliveryInfoUseCase,
    private val createDeliveryUseCase: BookingResultSource,
    private val createNativePaymentUseCase: CreatePaymentMethodUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val fareFormatter: FareFormatter,
    private val onRequestEditPickupAddress: () -> Unit,
    private val onRequestEditDeliveryAddress: () -> Unit,
    private val onRequestPaymentSelector: () -> Unit,
    private val onRequestDeliveryTypeSelector: () -> Unit,
    private val onDeliveryConfirmationRequested: (
        paymentMethodId: String,
        authorizationClientSecret: String
    ) -> Unit,
    private val onDeliveryConfirmed: suspend () -> Unit,
    private val onDismiss: suspend () -> Unit
) : MainViewModel(application), DeliveryOrderViewModel {

    /**
     * Shared by every fetcher and changed in place, so each post sends the same instance with
     * updated fields, until clearDeliveryData swaps in a fresh one.
     */
    private var deliveryState = DeliveryInfoViewModel()
    /**
     * dismissError replaces this with a fresh instance before checking, while the edit handlers
     * set single flags back to true on the current instance.
     */
    private var formState = DeliveryFormValidationViewModel()

    /**
     * Starts as false so observers see a not-loading state before any submission; requestDelivery
     * sets it to true only while the checkout call runs.
     */
    private val isSubmittingLiveData = MutableLiveData<Boolean>().apply { value = false }
    private val pickupAddressText = MutableLiveData<String>()
    private val deliveryAddressText = MutableLiveData<String>()
    private val paymentSelectorLiveData = MutableLiveData<SelectedPaymentMethodViewModel>()
    /**
     * Seeded with the same object as deliveryState, so the first observer gets the empty form.
     */
    internal var deliveryStateLiveData = MutableLiveData<DeliveryInfoViewModel>().apply { value = deliveryState }
    private var eventsLiveData = MutableLiveData<Event<DeliveryOrderDefaults>>()
    private var formValidityLiveData = MutableLiveData<Event<DeliveryFormValidationViewModel>>()

    internal var deliveryJob: Job? = null
    private var pickupAddress: DomainAddress? = null
    private var deliveryAddress: DomainAddress? = null
    /**
     * Null means no usable payment method: refresh refetches only while it is null, and
     * dismissError opens the selector instead of submitting.
     */
    private var paymentMethod: DomainPaymentMethod? = null
    private var paymentSelectorState: SelectedPaymentMethodViewModel? = null

    /**
     * The getters return the MutableLiveData itself; observeTitle carries the delivery address
     * text and observeOrderNumber the pickup address text.
     */
    override fun observeNavigationEvent() = eventsLiveData
    override fun observeValidationEvent() = formValidityLiveData
    override fun observeDeliveryInfo() = deliveryStateLiveData
    override fun observeTitle() = deliveryAddressText
    override fun observeOrderNumber() = pickupAddressText
    override fun observeOffer() = paymentSelectorLiveData
    override fun observeLoading() = isSubmittingLiveData

    /**
     * Clears the pickup error flag and posts the flags before opening the pickup editor.
     */
    override fun submitDelivery() {
        formState.isPickupValid = true
        formValidityLiveData.postValue(Event(formState))
        onRequestEditPickupAddress()
    }

    /**
     * Drops the held method before opening the selector, so the next refresh or onPaymentSelected
     * loads the current one again.
     */
    override fun requestPaymentSelector() {
        paymentMethod = null
        onRequestPaymentSelector()
    }

    /**
     * Clears held data first, then runs the suspend onDismiss callback on Dispatchers.Default.
     */
    override fun onErrorDismissed() {
        clearDeliveryData()
        viewModelScope.launch(Dispatchers.Default) {
            onDismiss()
        }
    }

    /**
     * Resets every held address, payment and form value; it uses postValue so it can run from a
     * background coroutine, as it does inside requestDelivery. Posting null to the address and
     * payment LiveData empties those fields for observers.
     */
    private fun clearDeliveryData() {
        paymentSelectorState = null
        pickupAddress = null
        deliveryAddress = null
        paymentMethod = null
        deliveryState = DeliveryInfoViewModel()
        pickupAddressText.postValue(null)
        deliveryAddressText.postValue(null)
        paymentSelectorLiveData.postValue(null)
        deliveryStateLiveData.postValue(deliveryState)
    }

    override fun onDeliveryTypeSelected() {
        viewModelScope.launch(Dispatchers.Default) {
            fetchDeliveryType()
        }
    }

    /**
     * Logs the view event on every call but refetches payment only while no method is held, so a
     * chosen method is not replaced by returning to the screen.
     */
    override fun refresh() {
        launchTrackEvent(trackAnalyticsEventUseCase, DeliveryFormViewed)

        if (paymentMethod == null) {
            viewModelScope.launch(Dispatchers.Default) {
                fetchPaymentInfo()
            }
        }
    }

    /**
     * Checks four required fields: pickup text, delivery text, a non-empty customer name and a
     * non-empty order type. For example, with both addresses set but an empty name, only
     * isCustomerNameValid is false and the flags are posted without submitting. A valid form opens
     * the payment selector when no method is held; otherwise it starts submission on
     * viewModelScope, which runs on the main dispatcher.
     */
    override fun dismissError() {
        launchTrackEvent(trackAnalyticsEventUseCase, DeliveryFormConfirmationSelected)

        formState = DeliveryFormValidationViewModel()
        var isFormValid = true

        // LiveData.value returns only values already delivered, so a postValue still pending from
        // a background fetch is not seen by this check.
        if (pickupAddressText.value == null) {
            formState.isPickupValid = false
            isFormValid = false
        }

        if (deliveryAddressText.value == null) {
            formState.isDeliveryValid = false
            isFormValid = false
        }

        if (deliveryStateLiveData.value?.customerName.isNullOrEmpty()) {
            formState.isCustomerNameValid = false
            isFormValid = false
        }

        if (deliveryStateLiveData.value?.orderType.isNullOrEmpty()) {
            formState.isDeliveryTypeValid = false
            isFormValid = false
        }

        if (!isFormValid) {
            formValidityLiveData.postValue(Event(formState))
        }

        if (isFormValid) {
            if (paymentMethod == null) {
                requestPaymentSelector()
            } else {
                viewModelScope.launch {
                    prepareAndSendDeliveryRequest()
                }
            }
        }
    }

    /**
     * Clears only the customer name error flag and re-posts the flags; no data is reloaded.
     */
    override fun dismissOffer() {
        formState.isCustomerNameValid = true
        formValidityLiveData.postValue(Event(formState))
    }

    /**
     * Clears the delivery type error flag before opening the delivery type selector.
     */
    override fun resetOffer() {
        formState.isDeliveryTypeValid = true
        formValidityLiveData.postValue(Event(formState))
        onRequestDeliveryTypeSelector()
    }

    /**
     * Clears the delivery address error flag before opening the delivery address editor.
     */
    override fun fetchOffer() {
        formState.isDeliveryValid = true
        formValidityLiveData.postValue(Event(formState))
        onRequestEditDeliveryAddress()
    }

    /**
     * Creates a payment method from the payment data JSON, stores it as current and goes straight
     * to requestDelivery; an error result shows the generic error dialog instead.
     */
    override fun requestGooglePayPaymentMethodFromIntent(paymentDataJson: String) {
        viewModelScope.launch(Dispatchers.Default) {
            when (val createPaymentResult = createNativePaymentUseCase.createPaymentMethod(paymentDataJson)) {
                is Resource.Success -> {
                    setCurrentSelectedPaymentMethodUseCase.setCurrentPaymentMethod(createPaymentResult.data)
                    requestDelivery()
                }
                is Resource.Error -> {
                    dialog.postValue(Event(GenericDialogErrorEvent()))
                }
            }
        }
    }

    /**
     * Reloads the payment method chosen in the selector and rebuilds the selector display.
     */
    override fun onPaymentSelected() {
        viewModelScope.launch(Dispatchers.Default) {
            fetchPaymentInfo()
        }
    }

    /**
     * One fetch returns pickup and destination together, and it runs before fetchFare in the same
     * coroutine so the fare request sees the new addresses.
     */
    override fun onPickupAddressSet() {
        viewModelScope.launch(Dispatchers.Default) {
            fetchAddress()
            fetchFare()
        }
    }

    override fun onDeliveryAddressSet() {
        viewModelScope.launch(Dispatchers.Default) {
            fetchAddress()
            fetchFare()
        }
    }

    /**
     * Ignores both arguments; it calls selectTab(2) and starts fetchOfferCoroutine on
     * viewModelScope.
     */
    override fun onScreenChanged(screen: ScreenType?, isVisible: Boolean?) {
        selectTab(2)
        viewModelScope.launch {
            fetchOfferCoroutine()
        }
    }

    /**
     * On success it stores both addresses and posts their descriptions; a null address or
     * description posts null, which dismissError counts as a missing field. On error the held
     * addresses and texts stay as they were.
     */
    private suspend fun fetchAddress() {
        val addressesResult = fetchBookingAddresses.fetchAddresses()
        if (addressesResult is Resource.Success) {
            pickupAddress = addressesResult.data.pickup
            deliveryAddress = addressesResult.data.destination

            pickupAddressText.postValue(pickupAddress?.description)
            deliveryAddressText.postValue(deliveryAddress?.description)
        }
    }

    /**
     * Success stores the type as a display string made by asString; an error clears orderType, so
     * dismissError will flag the delivery type as invalid.
     */
    private suspend fun fetchDeliveryType() {
        when (val deliveryTypeResult = fetchDeliveryTypeUseCase.fetchDeliveryType()) {
            is Resource.Success -> {
                deliveryState.orderType = asString(application, deliveryTypeResult.data)
                deliveryStateLiveData.postValue(deliveryState)
            }
            is Resource.Error -> {
                deliveryState.orderType = null
                deliveryStateLiveData.postValue(deliveryState)
            }
        }
    }

    /**
     * The fare request runs inside safeLet on both held addresses. Success formats the fare and
     * shows it; an error only hides the fare and leaves the last estimatedFare text in place.
     */
    private suspend fun fetchFare() {
        safeLet(pickupAddress, deliveryAddress) { _, _ ->
            when (val fareResult = fetchFareUseCase.fetchFare()) {
                is Resource.Success -> {
                    deliveryState.estimatedFare = fareFormatter.format(fareResult.data)
                    deliveryState.isFareVisible = true
                    deliveryStateLiveData.postValue(deliveryState)
                }
                is Resource.Error -> {
                    deliveryState.isFareVisible = false
                    deliveryStateLiveData.postValue(deliveryState)
                }
            }
        }
    }

    /**
     * Fills the customer name from the user name use case only when none is held; an error leaves
     * it empty, so dismissError will flag it.
     */
    private suspend fun fetchName() {
        val currentCustomerName = deliveryState.customerName

        // keep a name that is already set
        if (!currentCustomerName.isNullOrEmpty()) {
            return
        }

        when(val nameResult = fetchUserNameUseCase.fetchUserName()) {
            is Resource.Success -> {
                deliveryState.customerName = nameResult.data
                deliveryStateLiveData.postValue(deliveryState)
            }
            is Resource.Error -> {
                // do nothing
            }
        }
    }

    /**
     * A fetched method is kept only when setCurrentPaymentMethod returns Result.Idle; any other
     * result, or a fetch error, leaves paymentMethod null. The selector model is rebuilt in every
     * case: with no method it shows the select-payment label and the unknown card icon, and its
     * click calls requestPaymentSelector.
     */
    private suspend fun fetchPaymentInfo() {
        paymentMethod = when (val selectedPaymentMethodResult = fetchCurrentPaymentMethodUseCase.fetchPaymentMethod()) {
            is Resource.Success -> {
                val setPaymentResult = setCurrentSelectedPaymentMethodUseCase.setCurrentPaymentMethod(selectedPaymentMethodResult.data)
                if (setPaymentResult is Result.Idle) selectedPaymentMethodResult.data else null
            }
            is Resource.Error -> null
        }

        paymentSelectorState = SelectedPaymentMethodViewModel(
            label = if (paymentMethod == null) getString(R.string.booking_screen_button_selectPaymentMethod) else paymentMethod?.getShortDisplayText(getApplication()).orEmpty(),
            icon = getDrawable(
                paymentMethod?.paymentMethodType?.let(::getIconRes) ?: R.drawable.ic_card_unknown_small
            ),
            onClick = ::requestPaymentSelector
        )

        paymentSelectorLiveData.postValue(paymentSelectorState)
    }

    /**
     * Loads everything in one sequence; fetchAddress must come before fetchFare because the fare
     * is requested only once both addresses are held.
     */
    internal suspend fun loadForm() {
        fetchAddress()
        fetchName()
        fetchPaymentInfo()
        fetchFare()
        fetchDeliveryType()
    }

    /**
     * Shows loading only around the checkout call, then branches on its result; the loading flag
     * is already false before any event, dialog or callback fires.
     */
    internal suspend fun requestDelivery() {
        isSubmittingLiveData.postValue(true)

        val checkoutResult = createDeliveryUseCase.getBookingResult()

        isSubmittingLiveData.postValue(false)
        deliveryJob = null

        when (checkoutResult) {
            is CheckoutResult.AuthorizationRequired -> {
                // Both values are read before clearDeliveryData runs, and a null payment method id
                // becomes an empty string before both go to onDeliveryConfirmationRequested.
                eventsLiveData.postValue(Event(DeliveryOrderDefaults))

                val paymentId = checkoutResult.paymentMethodId.orEmpty()
                val authSecret = checkoutResult.authorizationClientSecret

                clearDeliveryData()

                onDeliveryConfirmationRequested(paymentId, authSecret)
            }
            is CheckoutResult.BookingConfirmed -> {
                // Posts the navigation event, clears held data and logs success before the suspend
                // onDeliveryConfirmed callback runs.
                eventsLiveData.postValue(Event(DeliveryOrderDefaults))

                clearDeliveryData()

                launchTrackEvent(trackAnalyticsEventUseCase, DeliveryFormConfirmationSucceeded)

                onDeliveryConfirmed()
            }
            is CheckoutResult.Pending -> {
                // Both dialog buttons call onErrorDismissed, so held data stays until the user
                // closes the dialog, which then clears it and calls onDismiss.
                dialog.postValue(
                    Event(
                        DeliveryCountValidationEvent(
                            onCancel = ::onErrorDismissed,
                            positiveAction = ::onErrorDismissed,
                        )
                    )
                )

                launchTrackEvent(trackAnalyticsEventUseCase, DeliveryFormConfirmationFailed)
            }
            is CheckoutResult.Abandoned -> {
                // do nothing
            }
            else -> {
                // Every other result shows the generic error dialog and logs a failure; held form
                // data is kept.
                dialog.postValue(Event(GenericDialogErrorEvent()))

                launchTrackEvent(trackAnalyticsEventUseCase, DeliveryFormConfirmationFailed)
            }
        }
    }

}
