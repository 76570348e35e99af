/*
 * Drives the booking screen: it loads fleets, the stored offer id, the payment method, the booking
 * date, the coupon and flags on IO coroutines, then turns them into fleet chips and up to two
 * offer cards posted as LiveData. The selection state lives in mutable fields (fleetList,
 * selectedFleet, selectedOffer, currentOfferId, pendingOfferId), and updateOfferList and
 * refreshOfferStates rebuild the cards from them. Fares arrive per offer in separate jobs, and
 * each one rebuilds the cards. Booking goes through startBooking, whose bookingJob field lets only
 * one request run at a time. Checkout outcomes become dialogs or callbacks.
 */
package app.booking.offer

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.booking.map.PromoCodeEvent
import app.booking.fleets.FleetsSource
import app.payment.methods.SelectedPaymentMethodViewModel
import app.resources.Event
import app.core.analytics.AnalyticsEvent
import app.core.analytics.events.BookingValidationErrorDialogViewed
import app.analytics.events2.BookingViewed
import app.analytics.events2.CreateBookingSelected
import app.analytics.events2.CreatePrebookSelected
import app.analytics.events2.FleetSelected
import app.analytics.events2.GooglePayDialogViewed
import app.analytics.events2.GooglePayEnabledFailed
import app.analytics.events2.GooglePayEnabledSelected
import app.analytics.events2.GooglePayEnabledSucceeded
import app.analytics.events2.GooglePayNotNowSelected
import app.analytics.events2.PrebookSelected
import app.core.analytics.events.TermsSelected
import app.checkout.result.CheckoutResult
import app.format.DateFormatter
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.fare.format.FareFormatter
import app.booking.model.DomainFleet
import app.booking.model.DomainFleets
import app.booking.model.DomainOffer
import app.domain.coupon.Coupon2 as DomainCoupon
import app.domain.fare.FareType
import app.domain.payment.NativePay
import app.domain.result.Resource
import app.domain.result.Result
import app.analytics.tracking.EventTracker
import app.booking.create.BookingSaver
import app.usecase.bookingdate.GetBookingDateUseCase
import app.domain.bookingnotes.HasBookingNotesUseCase
import usecase.bookingoffer.SaveCurrentBookingOfferIdUseCase
import app.domain.coupon3.GetBookingCouponUseCase
import usecase.currentoffer.FetchCurrentOfferUseCase
import app.usecase.fetchfare.FetchFareForOfferUseCase
import app.domain.flag.SuspendValueSource
import app.usecase.payment2.CreatePaymentMethodUseCase
import app.payment.fetch.PaymentMethodFetcher
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import app.usecase.state.BooleanStateUseCase
import app.usecase.state.CurrentBookingStateUseCase
import app.core.history.SeatType as VehicleType
import app.ui.base.PromoCodeInvalidError as BookingCommand46Error
import app.ui.base.PromoCodeExpiredError as BookingCommand47Error
import app.ui.base.PromoCodeAlreadyAppliedError as BookingCommand48Error
import app.ui.base.PromoCodeNotSupportedError as BookingCommand49Error
import app.ui.base.PromoCodeAccountCashError as BookingCommand51Error
import app.ui.base.PromoCodeExpiryPrebookingError as BookingCommand53Error
import app.ui.base.BookingCountValidationError
import app.ui.base.BookingDateValidationError
import app.ui.base.GenericError as BookingRejectedError
import app.ui.base.ErrorDialogEvent
import app.ui.base.GenericDialogErrorEvent
import app.presentation.base.ActionState
import app.presentation.base.MainViewModel
import app.domain.payment.getIconRes as paymentMethodIcon
import app.util.getDrawable
import app.util.getFormattedString
import app.util.getString
import app.util.launchTrackEvent
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.getShortDisplayText
import com.belronex.core.presentation.AddressFieldType
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import com.belronex.starminicabsApp.booking.R as BookingR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import app.analytics.events2.PromoCodeButtonSelected
import app.analytics.events2.VehicleTypeUpdated

/**
 * Navigation and outcome actions come in as lambdas. The nullable ones (address change, terms,
 * booking error, booking confirmed) are skipped when absent.
 */
class OfferViewModelImpl(
        application: PassengerAppApplication,
        private val fetchCurrentOfferIdUseCase: FetchCurrentOfferUseCase,
        private val saveBookingOfferUseCase: SaveCurrentBookingOfferIdUseCase,
        private val fetchFleetsUseCase: FleetsSource,
        private val fetchCurrentPaymentMethodUseCase: PaymentMethodFetcher,
        private val setCurrentSelectedPaymentMethodUseCase: SetCurrentPaymentMethodUseCase,
        private val fetchOfferFareUseCase: FetchFareForOfferUseCase,
        private val hasBookingNotesUseCase: HasBookingNotesUseCase,
        private val getBookingDateUseCase: GetBookingDateUseCase,
        private val getCouponUseCase: GetBookingCouponUseCase,
        private val createBookingUseCase: BookingSaver,
        private val trackAnalyticsEventUseCase: EventTracker,
        private val isPreBookingEnabledUseCase: SuspendValueSource<Boolean>,
        private val shouldShowPromoCodeUseCase: BooleanStateUseCase,
        private val fareFormatter: FareFormatter,
        private val dateTimeFormatter: DateFormatter,
        private val percentFormatter: IntegerFormatter,
        private val priceFormatter: PriceFormatter,
        internal val requestNativePayPromptUseCase: CurrentBookingStateUseCase,
        private val createNativePaymentUseCase: CreatePaymentMethodUseCase,
        private val onAddressFieldChanged: (suspend (AddressFieldType) -> Unit)?,
        private val goToDateSelection: () -> Unit,
        private val goToPaymentSelector: () -> Unit,
        private val goToTerms: (() -> Unit)?,
        private val onBookingError: ((String?, String?) -> Unit)?,
        private val onBookingConfirmed: (suspend () -> Unit)?,
        private val goToCustomFields: () -> Unit,
        private val goToOfferList: (DomainFleet) -> Unit,
        private val goToCoupons: () -> Unit,
        private val onDismiss: suspend (ScreenType?) -> Unit
) : MainViewModel(application),
        OfferViewModel {

    // Saved by onScreenChanged and handed to onDismiss, so the dismiss callback learns which
    // screen it came from.
    private var screenType: ScreenType? = null

    // Non-null while a booking request runs. requestBooking and showError clear it, and
    // startBooking starts nothing while it is set.
    private var bookingJob: Job? = null

    // Cached fleets. fetchFleets returns early while this is non-null, so they load only once,
    // until resetBookingState clears the cache.
    private var fleetList: DomainFleets? = null
    private var selectedFleet: DomainFleet? = null
    private var selectedOffer: DomainOffer? = null
    private var paymentMethod: DomainPaymentMethod? = null
    private var currentOfferId: String? = null
    // Id of an offer picked from the full offer list. updateOfferList keeps it only while it
    // equals currentOfferId. While kept, it decides which offer is selected and limits the cards
    // to that one offer.
    private var pendingOfferId: String? = null
    private var prebookDateTime: ZonedDateTime? = null
    private var promoDiscount: DomainCoupon? = null
    private var buttonState: SelectedPaymentMethodViewModel? = null

    // Every fare job started by fetchOfferFares. onFleetSelected cancels them all so that fares
    // from the old fleet stop rebuilding the cards.
    private val fareJobs: MutableList<Job> = ArrayList()
    // Fare and ETA state for the offers of every fleet shown so far. resetOfferStates gives the
    // current fleet's offers fresh entries, and refreshOfferStates copies entries into
    // offerStates.
    private val selectedOfferStates: MutableMap<DomainOffer, OfferState> = LinkedHashMap()
    // Offers currently shown as cards, in insertion order. Values are the same OfferState objects
    // held in selectedOfferStates when one exists, so updates to either map reach the cards.
    private val offerStates: MutableMap<DomainOffer, OfferState> = LinkedHashMap()
    override val offerItems: MutableLiveData<List<CouponChipItem>> = MutableLiveData()
    override val offerCards: MutableLiveData<List<OfferListItemViewModel>> = MutableLiveData()
    override val showMoreOffers: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    override val currentPaymentMethodState: MutableLiveData<SelectedPaymentMethodViewModel> = MutableLiveData()
    // The chevron appears only when the button state has a click action. It is null for payment
    // types whose click is removed in createButtonState.
    override val chevronIcon: LiveData<Drawable?> = currentPaymentMethodState.map { state: SelectedPaymentMethodViewModel ->
        state.onClick?.let { getDrawable(R.drawable.ic_chevron_small_down) } ?: run { null }
    }

    override val hasBookingNotes: MutableLiveData<Boolean> = MutableLiveData()
    override val preBookingEnabled: MutableLiveData<Boolean> = MutableLiveData()
    override val promoCodeResult: MutableLiveData<Event<PromoCodeEvent>> = MutableLiveData()
    override val bookingInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    override val offersShownEvent: MutableLiveData<Event<OffersShown>> = MutableLiveData()
    override val bookingDateText: MutableLiveData<String> = MutableLiveData()
    override val bookButtonText: MutableLiveData<String> = MutableLiveData()
    override val navigationEvent: MutableLiveData<Event<NavigationEvent>> = MutableLiveData()
    // Loading states for the three fetches. Each fetch sets 2 when it starts and 0 on success.
    // Fleets and offer id set 1 on failure, while payment info always ends at 0. All three start
    // at 2.
    private val fleetCountState: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 2 }
    private val paymentInfoState: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 2 }
    private val offerCountState: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 2 }

    // MediatorLiveData observes its sources only while it has an active observer, so
    // updateLoadingState runs on these changes only while refreshTrigger is observed.
    override val refreshTrigger: MediatorLiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(offerCountState) {
            updateLoadingState()
        }
        addSource(fleetCountState) {
            updateLoadingState()
        }
        addSource(paymentInfoState) {
            updateLoadingState()
        }
    }

    override val currentOffers: List<OfferListItemViewModel>
        get() {
            return offerCards.value ?: emptyList()
        }

    // Builds the payment button from paymentMethod: a prompt text when none is set, otherwise the
    // short display text, or "" if there is none. The icon is the type's icon or the unknown-card
    // icon. The click opens the payment selector.
    private fun createButtonState(): SelectedPaymentMethodViewModel {
        val text: String = if (paymentMethod == null) {
            getString(R.string.booking_screen_button_selectPaymentMethod)
        } else {
            paymentMethod?.let {
                it.getShortDisplayText(getApplication<Application>()) ?: ""
            } ?: ""
        }

        val icon = getDrawable(paymentMethod?.let { paymentMethodIcon(it.paymentMethodType) } ?: R.drawable.ic_card_unknown_small)

        // Payment method types with ordinal 8 and 9 get no click action
        val typeOrdinal = paymentMethod?.paymentMethodType?.ordinal
        val isSpecial = typeOrdinal == 8 || typeOrdinal == 9

        return SelectedPaymentMethodViewModel(
                text, icon, if (isSpecial) null else { { goToPaymentSelector() } }
        )
    }

    // Stores the prebook time that onBookButtonClicked checks. A time switches the button to the
    // prebook text and shows the formatted date. Null restores the normal book text and clears the
    // date.
    private fun applyPrebookTime(dateTime: ZonedDateTime?) {
        prebookDateTime = dateTime
        if (dateTime != null) {
            bookButtonText.postValue(getString(R.string.booking_screen_button_book_prebook_state))
            bookingDateText.postValue(dateTimeFormatter.format2(dateTime))
        } else {
            bookButtonText.postValue(getString(R.string.booking_screen_button_bookRide))
            bookingDateText.postValue(null)
        }
    }

    // Checks run in order, so a 1 in any state wins over a 2. For example, fleet 0, offer 1 and
    // payment 2 gives selectTab(1). Tab 0 is chosen only when all three are 0.
    private fun updateLoadingState() {
        val fleetState: Int? = fleetCountState.value
        val offerState: Int? = offerCountState.value
        val paymentState: Int? = paymentInfoState.value
        when {
            fleetState == 0 && offerState == 0 && paymentState == 0 -> {
                selectTab(0)
            }
            fleetState == 1 || offerState == 1 || paymentState == 1 -> {
                selectTab(1)
            }
            fleetState == 2 || offerState == 2 || paymentState == 2 -> {
                selectTab(2)
            }
        }
    }

    override fun onNativePayDialogShown() {
        launchTrackEvent(trackAnalyticsEventUseCase, GooglePayDialogViewed)
    }

    // The id fetch runs in the background while updateOfferList is called at once, so the list is
    // rebuilt from the pending and current ids already held.
    override fun onOfferListClosed() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchCurrentOfferId()
        }
        updateOfferList()
    }

    // Runs every load on the screen change. The fleet-and-offer-id coroutine, payment info, date,
    // coupon and prebooking flag all run concurrently. Only the offer list waits for its coroutine
    // to complete.
    override fun onScreenChanged(type: ScreenType?, isRestored: Boolean?) {
        screenType = type
        viewModelScope.launch(Dispatchers.IO) {
            // These two calls run in order, so the fleets are in before the offer id, which falls back
            // on them, is looked up. updateOfferList runs on the main thread after both finish.
            fetchFleets()
            fetchCurrentOfferId()
        }.invokeOnCompletion { viewModelScope.launch(Dispatchers.Main) { updateOfferList() } }
        fetchPaymentInfo()
        fetchDate()
        viewModelScope.launch(Dispatchers.IO) {
            // Any result other than Success clears the discount, and the promo button then shows
            // the not-applied icon.
            val couponResult = getCouponUseCase.getCoupon()
            promoDiscount = if (couponResult is Resource.Success) couponResult.data else null
            showPromoCodeButton(promoDiscount != null)
        }
        viewModelScope.launch(Dispatchers.IO) {
            preBookingEnabled.postValue(isPreBookingEnabledUseCase.read())
        }
        // The offer to pay with Google Pay, once, when the screen opens; its event is set on the main thread.
        viewModelScope.launch(Dispatchers.Main) { nativePayDialogCoroutine() }
    }

    // Saving null clears the stored offer id, so the next fetchCurrentOfferId does not restore the
    // old choice.
    private fun clearCurrentBookingOffer() {
        viewModelScope.launch(Dispatchers.IO) {
            saveBookingOfferUseCase.saveOffer(null)
        }
    }

    // Clearing fleetList forces fetchFleets to reload on the next screen change. The posted promo
    // event hides the promo button.
    private fun resetBookingState() {
        currentOfferId = null
        selectedFleet = null
        selectedOffer = null
        fleetList = null
        promoDiscount = null
        promoCodeResult.postValue(Event(PromoCodeEvent(isVisible = false)))
    }

    // Search order: the pending id, then the previously selected id, then the stored current id,
    // then the fleet's first offer. The result is null only when there is no selected fleet or it
    // has no offers.
    private fun findSelectedOffer(): DomainOffer? {
        return selectedFleet?.offers?.firstOrNull { it.id == pendingOfferId }
                ?: selectedFleet?.offers?.firstOrNull { it.id == selectedOffer?.id }
                ?: selectedFleet?.offers?.firstOrNull { it.id == currentOfferId }
                ?: selectedFleet?.offers?.getOrNull(0)
    }

    // Picks the fleet that contains currentOfferId. For example, with fleets [A(a1, a2), B(b1)]
    // and id "b1" the index is 1. With no match, indexOfFirst gives -1, and with no fleets the
    // elvis gives 0.
    private fun updateOfferList() {
        val fleetIndex: Int = fleetList?.fleets?.indexOfFirst { domainFleet ->
            domainFleet.offers.orEmpty().indexOfFirst { it.id == currentOfferId } != -1
        } ?: 0

        // Turns the -1 for no match into 0, so the first fleet is checked by default.
        val selectedIndex: Int = fleetIndex.coerceAtLeast(0)

        offerItems.postValue(
                fleetList?.fleets?.mapIndexed { index, domainFleet ->
                    CouponChipItem(
                            label = domainFleet.name,
                            sublabel = domainFleet.id,
                            isChecked = index == selectedIndex,
                            isEnabled = index != selectedIndex,
                            onClick = { position -> onFleetSelected(position) }
                    )
                }
        )
        // Null when there are no fleets, and then no offer is selected and no cards are built.
        selectedFleet = fleetList?.fleets?.getOrNull(selectedIndex)

        resetOfferStates()

        // Keeps a pending choice only while it agrees with currentOfferId. onOfferSelected sets
        // both to the same id, so that choice survives this call.
        pendingOfferId?.let { pending ->
            if (pending != currentOfferId) {
                pendingOfferId = null
            }
        }

        selectedOffer = findSelectedOffer()
        refreshOfferStates()
    }

    // Switches fleets when a chip is tapped. A null index, no items, or tapping the already
    // checked chip does nothing.
    private fun onFleetSelected(index: Int?) {
        if (index == null) return
        val items = offerItems.value ?: return
        val item = items.getOrNull(index)

        if (item != null && !item.isChecked) {
            launchTrackEvent(trackAnalyticsEventUseCase, FleetSelected)

            // Stops fare jobs for the old fleet's offers before offerStates is rebuilt for the new
            // one.
            fareJobs.forEach { it.cancel() }

            // Mutates the existing chip items in place and reposts the same list, so only the
            // checked chip is disabled.
            val checkedItem = items.firstOrNull { it.isChecked }
            checkedItem?.isChecked = false
            checkedItem?.isEnabled = true
            val newItem = items.getOrNull(index)
            newItem?.isChecked = true
            newItem?.isEnabled = false

            selectedFleet = fleetList?.fleets?.getOrNull(index)
            offerItems.postValue(items)
            // All three ids are cleared, so findSelectedOffer falls back to the new fleet's first
            // offer. That offer is then stored as the current booking offer.
            if (selectedFleet != null) {
                resetOfferStates()
                pendingOfferId = null
                selectedOffer = null
                currentOfferId = null
                selectedOffer = findSelectedOffer()
                viewModelScope.launch(Dispatchers.IO) {
                    // The new default offer is saved first and the cards are rebuilt on the main
                    // thread afterwards.
                    saveBookingOfferUseCase.saveOffer(selectedOffer)
                    withContext(Dispatchers.Main) { refreshOfferStates() }
                }
            }
        }
    }

    // Posts true only when the use case returns Result.Idle. Any other result posts false.
    private fun fetchBookingNotes() {
        viewModelScope.launch(Dispatchers.IO) {
            val bookingNotesResult = hasBookingNotesUseCase.hasNotes()
            hasBookingNotes.postValue(bookingNotesResult is Result.Idle)
        }
    }

    // Success stores the id in currentOfferId for updateOfferList and findSelectedOffer. Failure
    // leaves the previous id in place, returns null and marks the state 1.
    private suspend fun fetchCurrentOfferId(): String? {
        offerCountState.postValue(2)
        val fetchResult: Resource<String> = fetchCurrentOfferIdUseCase.fetchOfferId()
        return when (fetchResult) {
            is Resource.Success -> {
                currentOfferId = fetchResult.data
                offerCountState.postValue(0)
                fetchResult.data
            }
            else -> {
                offerCountState.postValue(1)
                null
            }
        }
    }

    // Clears the pending choice, the stored offer and the cached booking state before the dismiss
    // callback, so reopening starts with a fresh fleet load.
    override fun requestDismiss() {
        pendingOfferId = null
        clearCurrentBookingOffer()
        resetBookingState()

        viewModelScope.launch(Dispatchers.IO) {
            onDismiss(screenType)
        }
    }

    // A successful result with no date and an error result both restore the non-prebook texts.
    private fun fetchDate() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val bookingDateResult: Resource<ZonedDateTime?> = getBookingDateUseCase.getBookingDate()) {
                is Resource.Success -> {
                    applyPrebookTime(bookingDateResult.data)
                }
                is Resource.Error -> {
                    applyPrebookTime(null)
                }
            }
        }
    }

    // Starts one job per shown offer on viewModelScope's main dispatcher. Each successful fare is
    // written into that offer's state and rebuilds all cards.
    private fun fetchOfferFares() {
        for ((offer, _) in offerStates) {
            val job = viewModelScope.launch {
                val fareResult = fetchOfferFareUseCase.fetchFare(offer)
                if (fareResult is Resource.Success) {
                    // If refreshOfferStates has cleared the map since the job started, the lookup
                    // is null and the fare is dropped, but the cards are still rebuilt.
                    offerStates[offer]?.fare = fareResult.data
                    buildOfferCards()
                }
            }
            fareJobs.add(job)
        }
    }

    // Loads fleets once. A successful result with no fleets is treated as a failure (state 1), and
    // fleetList stays null.
    private suspend fun fetchFleets() {
        if (fleetList != null) return
        fleetCountState.postValue(2)
        val result: Resource<DomainFleets> = fetchFleetsUseCase.fetchFleets()

        when (result) {
            is Resource.Success -> {
                if (result.data.fleets.orEmpty().isNotEmpty()) {
                    fleetList = result.data
                    fleetCountState.postValue(0)
                } else {
                    fleetCountState.postValue(1)
                }
            }
            is Resource.Error -> {
                fleetCountState.postValue(1)
            }
        }
    }

    // Resolves the payment method and makes it the current one. A fetch error, or a set that does
    // not return Idle, leaves paymentMethod null, so the button asks for a method and
    // onBookButtonClicked opens the selector.
    private fun fetchPaymentInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result: Resource<DomainPaymentMethod> = fetchCurrentPaymentMethodUseCase.fetchPaymentMethod()

            paymentMethod =
                    when (result) {
                        is Resource.Success -> {
                            val setResult = setCurrentSelectedPaymentMethodUseCase.setCurrentPaymentMethod(result.data)
                            if (setResult is Result.Idle) {
                                result.data
                            } else null
                        }
                        is Resource.Error -> null
                    }

            // Set to 0 even when no method was found, so the payment fetch never shows a failure
            // state.
            paymentInfoState.postValue(0)
            buttonState = createButtonState()
            currentPaymentMethodState.postValue(buttonState)
        }
    }

    // Clears bookingJob as well, so the user can book again after dismissing the error.
    private fun showError(event: Event<ErrorDialogEvent>) {
        bookingInProgress.postValue(false)
        bookingJob = null
        dialog.postValue(event)
    }

    // Replaces the state of every offer in the selected fleet with a fresh OfferState, which drops
    // their fares and ETAs. Entries for other fleets' offers stay in the map.
    private fun resetOfferStates() {
        selectedFleet?.offers?.forEach { offer ->
            selectedOfferStates[offer] = OfferState()
        }
    }

    // Rebuilds the list first so that selectedOffer reflects the offer chosen in the full list,
    // then books it.
    override fun onOfferListBookClicked() {
        updateOfferList()
        bookSelectedOffer()
    }

    private fun saveBookingOffer(offer: DomainOffer) {
        viewModelScope.launch(Dispatchers.IO) {
            saveBookingOfferUseCase.saveOffer(offer)
        }
    }

    // Does nothing when no offer is selected.
    private fun bookSelectedOffer() {
        val offer = selectedOffer
        if (offer != null) {
            viewModelScope.launch(Dispatchers.IO) {
                startBooking(offer)
            }
        }
    }

    // Marks the booking in progress for the call and clears bookingJob as soon as the checkout
    // returns, so every outcome below allows a new booking.
    private suspend fun requestBooking(offer: DomainOffer) {
        bookingInProgress.postValue(true)
        val checkoutResult: CheckoutResult = createBookingUseCase.saveBooking(offer)
        bookingInProgress.postValue(false)
        bookingJob = null

        when (checkoutResult) {
            is CheckoutResult.AuthorizationRequired -> {
                resetBookingState()
                onBookingError?.invoke(checkoutResult.paymentMethodId, checkoutResult.authorizationClientSecret)
            }
            is CheckoutResult.BookingConfirmed -> {
                resetBookingState()
                val onConfirmed = onBookingConfirmed
                if (onConfirmed != null) {
                    resetBookingState()
                    viewModelScope.launch(Dispatchers.IO) {
                        onConfirmed()
                    }
                }
            }
            is CheckoutResult.Idle -> {
                showError(Event(BookingDateValidationError(::onBookingValidationErrorDialogShown)))
            }
            is CheckoutResult.Pending -> {
                showError(Event(BookingCountValidationError(::onBookingValidationErrorDialogShown)))
            }
            is CheckoutResult.CustomFieldsError -> {
                goToCustomFields()
            }
            is CheckoutResult.Failure -> {
                dialog.postValue(Event(BookingRejectedError))
            }
            is CheckoutResult.BookingCouponValidationError -> {
                // Maps the known coupon error codes to their specific dialogs. Any other code, or
                // a null error, gives the generic dialog.
                val event: ErrorDialogEvent = when (checkoutResult.error?.code) {
                    "BOOKING-COMMAND-46" -> BookingCommand46Error
                    "BOOKING-COMMAND-47" -> BookingCommand47Error
                    "BOOKING-COMMAND-48" -> BookingCommand48Error
                    "BOOKING-COMMAND-49" -> BookingCommand49Error
                    "BOOKING-COMMAND-51" -> BookingCommand51Error
                    "BOOKING-COMMAND-53" -> BookingCommand53Error
                    else -> GenericDialogErrorEvent()
                }
                showError(Event(event))
            }
            is CheckoutResult.Cancelled -> {
            }
            is CheckoutResult.Abandoned -> {
                // do nothing
            }
            else -> {
                dialog.postValue(Event(GenericDialogErrorEvent()))
            }
        }
    }

    // Passed as the dialogs' shown callback, so the analytics event is sent when the validation
    // dialog is shown.
    private fun onBookingValidationErrorDialogShown() {
        launchTrackEvent(trackAnalyticsEventUseCase, BookingValidationErrorDialogViewed)
    }

    // Creates a payment method from the Google Pay JSON, makes it current and books the selected
    // offer. On creation failure a generic error dialog is posted.
    override fun requestGooglePayPaymentMethodFromIntent(paymentDataJson: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val createPaymentResult: Resource<DomainPaymentMethod> = createNativePaymentUseCase.createPaymentMethod(paymentDataJson)

            if (createPaymentResult is Resource.Success) {
                // With no selected offer, the coroutine ends quietly and the new method is not
                // set.
                val selectedOffer = this@OfferViewModelImpl.selectedOffer ?: return@launch
                setCurrentSelectedPaymentMethodUseCase.setCurrentPaymentMethod(createPaymentResult.data)
                startBooking(selectedOffer)
            } else if (createPaymentResult is Resource.Error) {
                dialog.postValue(Event(GenericDialogErrorEvent()))
            }
        }
    }

    // Starts a booking unless one is already running
    private suspend fun startBooking(offer: DomainOffer) {
        // The check and the assignment are done together under the lock on this instance. Two taps
        // can therefore not both see null and start two bookings.
        synchronized(this) {
            if (bookingJob == null) {
                bookingJob = viewModelScope.launch(Dispatchers.IO) {
                    requestBooking(offer)
                }
            }
        }
    }

    // Fetches payment info again only when no method is held, for example after an earlier fetch
    // failed.
    override fun onScreenResumed() {
        launchTrackEvent(trackAnalyticsEventUseCase, BookingViewed)
        if (paymentMethod == null) fetchPaymentInfo()
    }

    // The icon shows whether a coupon is applied. Visibility comes from the eligibility check, and
    // an error hides the button.
    private suspend fun showPromoCodeButton(applied: Boolean) {
        val icon: Drawable? = when (applied) {
            true -> getDrawable(BookingR.drawable.ic_promo_code_added)
            false -> getDrawable(R.drawable.ic_promo_code)
        }

        val result: Resource<Boolean> = shouldShowPromoCodeUseCase.isEligible()
        val show: Boolean = when (result) {
            is Resource.Success -> result.data
            is Resource.Error -> false
        }

        promoCodeResult.postValue(Event(PromoCodeEvent(
            text = getString(R.string.promo_code_offer_button_title),
            startIcon = icon,
            endIcon = getDrawable(R.drawable.ic_chevron_right_narrow_white),
            callback = { goToCoupons() },
            isVisible = show
        )))
    }

    // Makes native pay the current method. The local paymentMethod and the button change only when
    // the set returns Idle, and an error result tracks the failure event instead.
    override fun onNativePayDialogAccepted() {
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(GooglePayEnabledSelected)
            val setResult = setCurrentSelectedPaymentMethodUseCase.setCurrentPaymentMethod(NativePay())

            if (setResult is Result.Idle) {
                paymentMethod = NativePay()
                buttonState = createButtonState()
                currentPaymentMethodState.postValue(buttonState)
                trackAnalyticsEventUseCase.track(GooglePayEnabledSucceeded)
            } else if (setResult is Result.Error) {
                trackAnalyticsEventUseCase.track(GooglePayEnabledFailed)
            }
        }
    }

    // Maps each shown offer to a card, in offerStates order, and posts the list.
    private fun buildOfferCards() {
        val cards = offerStates.map { (offer, state) ->
            val isSelected = selectedOffer?.id == offer.id
            // For example, a non-van type with 4 seats gets the sedan icon, 6 seats the van and 7
            // seats the XL van.
            val vehicleIcon = getDrawable(vehicleIconRes(offer.vehicleType, offer.seats))
            val wheelchairLabel = getString(R.string.booking_screen_button_wheelchair)
            val seatsText = offer.seats.toString()
            val seatsCount = offer.seats.toString()
            val isWheelchairVehicle = VehicleType.WHEELCHAIR == offer.vehicleType

            val fare = state?.fare
            // Three cases: null while the fare has not loaded, "" for a fare that is not fixed,
            // and the fixed-fare note for FIXED. Only the note counts as visible below.
            val fixedFareText: String? = if (fare != null) {
                if (fare.type == FareType.FIXED) {
                    getString(R.string.booking_screen_fixed_fare_information)
                } else {
                    ""
                }
            } else {
                null
            }
            val fixedFareInfo = ActionState(fixedFareText, !fixedFareText.isNullOrBlank())

            val fareText = state?.fare?.let { fareFormatter.format(it) } ?: ""
            val etaText = state?.eta?.let { getFormattedString(R.string.offers_screen_label_eta, it) } ?: ""

            // Discount type ordinal 0 is an amount, 1 a percentage
            val discountText: String? = promoDiscount?.let { coupon ->
                when (coupon.discountType?.ordinal) {
                    0 -> priceFormatter.format(coupon.discountAmount)
                    1 -> percentFormatter.format(coupon.discountAmount?.toInt())
                    else -> null
                }
            }
            val reductionText: String? = discountText?.let { getFormattedString(R.string.promo_code_reduction_input, it) }
            // The reduction is visible only on the selected card, and only when the coupon type
            // gives a text.
            val promoReduction = ActionState(reductionText, !reductionText.isNullOrEmpty() && isSelected)

            OfferListItemViewModel(
                    offer.id.orEmpty(),
                    offer.name.orEmpty(),
                    vehicleIcon,
                    wheelchairLabel,
                    seatsText,
                    etaText,
                    fareText,
                    fixedFareInfo,
                    promoReduction,
                    seatsCount,
                    isWheelchairVehicle,
                    isSelected,
                    { onShowAllOffersClicked() }
            )
        }

        // The shown event is posted on every rebuild with at least one card, including each
        // rebuild after a fare arrives.
        offerCards.postValue(cards)
        if (cards.isNotEmpty()) {
            offersShownEvent.postValue(Event(OffersShown))
        }
    }

    // For types other than ordinal 1: up to 4 seats gives the sedan, 5 or 6 the van, and 7 or more
    // the XL van.
    private fun vehicleIconRes(vehicleType: VehicleType?, seats: Int): Int {
        var iconRes = BookingR.drawable.ic_van
        // Vehicle type ordinal 1 keeps the van icon unless it has more than six seats
        if (vehicleType?.ordinal != 1) {
            if (seats <= 4) {
                iconRes = BookingR.drawable.ic_sedan
            } else if (seats !in 5..6) {
                iconRes = BookingR.drawable.ic_van_xl
            }
        } else if (seats > 6) {
            iconRes = BookingR.drawable.ic_van_xl
        }
        return iconRes
    }

    // Rebuilds the shown offers. With a pending offer found in selectedOfferStates only that offer
    // is shown. Otherwise the fleet's first two are shown, and a fleet with more than two offers
    // turns on showMoreOffers.
    private fun refreshOfferStates() {
        offerStates.clear()
        selectedFleet?.let { fleet ->
            showMoreOffers.postValue(fleet.offers.orEmpty().size > 2)
            // The inner let yields Unit when the pending offer is found, which skips the run
            // branch. A pending id with no match falls through to the first-two default.
            pendingOfferId?.let { pendingId ->
                selectedOfferStates.keys.firstOrNull { it.id == pendingId }?.let { offer ->
                    offerStates[offer] = selectedOfferStates[offer] ?: OfferState()
                }
            } ?: run {
                fleet.offers.orEmpty().let { it.subList(0, minOf(2, it.size)) }.forEach { offer ->
                    offerStates[offer] = selectedOfferStates[offer] ?: OfferState()
                }
            }
        }

        // The fleet ETA is written to every state in selectedOfferStates, which reaches the shown
        // cards through the shared state objects.
        selectedFleet?.eta?.let { eta ->
            selectedOfferStates.values.forEach { state -> state.eta = eta.toString() }
        }
        // Fares are requested before the first build, so the cards first appear without fares and
        // fill in as the jobs finish.
        fetchOfferFares()
        buildOfferCards()
    }

    // The event depends on whether a prebook time is set. Without a payment method the selector
    // opens instead of the booking.
    override fun onBookButtonClicked() {
        val event: AnalyticsEvent =
                if (prebookDateTime == null) CreateBookingSelected else CreatePrebookSelected
        launchTrackEvent(trackAnalyticsEventUseCase, event)

        if (paymentMethod == null) goToPaymentSelector() else bookSelectedOffer()
    }

    // Clearing the fares first makes the cards show empty fare texts until the new fares arrive.
    // The booking date is loaded again as well.
    override fun onRefreshFares() {
        offerStates.values.forEach { it.fare = null }
        buildOfferCards()
        fetchDate()
        fetchOfferFares()
    }

    override fun onBookingNotesUpdated() {
        fetchBookingNotes()
    }

    override fun onNativePayDialogDismissed() {
        launchTrackEvent(trackAnalyticsEventUseCase, GooglePayNotNowSelected)
    }

    // Clearing selectedOffer lets findSelectedOffer choose by the new pending and current ids. An
    // offer with a null id is neither made pending nor saved.
    override fun onOfferSelected(domainOffer: DomainOffer) {
        currentOfferId = domainOffer.id
        selectedOffer = null

        domainOffer.id?.let { offerId ->
            pendingOfferId = offerId
            saveBookingOffer(domainOffer)
        }
        updateOfferList()
    }

    override fun onPaymentMethodUpdated() { fetchPaymentInfo() }

    // Does nothing when no button state exists yet or the payment type has no click action.
    override fun onPaymentButtonClicked() {
        buttonState?.onClick?.invoke()
    }

    override fun onDateSelectionClicked() {
        launchTrackEvent(trackAnalyticsEventUseCase, PrebookSelected)
        goToDateSelection.invoke()
    }

    override fun onTermsClicked() {
        launchTrackEvent(trackAnalyticsEventUseCase, TermsSelected)
        goToTerms?.invoke()
    }

    // Opens the full list for the current fleet only. With no fleet selected, nothing happens.
    override fun onShowAllOffersClicked() {
        selectedFleet?.let { goToOfferList(it) }
    }

    // Clears the same state as requestDismiss before handing the field to the address callback.
    override fun onRequestAddressChange(addressFieldType: AddressFieldType) {
        pendingOfferId = null
        clearCurrentBookingOffer()
        resetBookingState()
        viewModelScope.launch(Dispatchers.IO) {
            onAddressFieldChanged?.invoke(addressFieldType)
        }
    }

    // Runs on viewModelScope's main dispatcher, which is why the dialog value can be set directly.
    private fun onOfferItemSelected(offerId: String) {
        viewModelScope.launch {
            selectedOffer = selectedFleet?.offers?.firstOrNull { it.id == offerId }
            currentOfferId = selectedOffer?.id
            val result = saveBookingOfferUseCase.saveOffer(selectedOffer)
            if (result is Result.Idle) {
                // rebuild the cards on the main dispatcher once the offer is saved
                viewModelScope.launch(Dispatchers.Main) {
                    buildOfferCards()
                }
            } else if (result is Result.Error) {
                dialog.value = Event(GenericDialogErrorEvent())
            }
            launchTrackEvent(trackAnalyticsEventUseCase, VehicleTypeUpdated)
        }
    }

    // Tracks the tap before opening the coupons screen.
    private val onPromoCodeButtonClicked = {
        launchTrackEvent(trackAnalyticsEventUseCase, PromoCodeButtonSelected)
        goToCoupons()
    }

    // Books the given offer directly. It skips the payment-method check in onBookButtonClicked and
    // ignores selectedOffer, but it is still subject to the single-booking guard in startBooking.
    fun selectOfferItem(domainOffer: DomainOffer) {
        viewModelScope.launch {
            startBooking(domainOffer)
        }
    }


    // Loads fleets, rebuilds the list and requests fares if no offer id was found. The completion
    // handler rebuilds the list again once the coroutine ends.
    private fun fetchPrimaryData() {
        viewModelScope.launch {
            fetchFleets()

            updateOfferList()
            if (selectedOffer?.id == null) {
                fetchOfferFares()
            }
        }.invokeOnCompletion {
            updateOfferList()
        }
    }


    // Sets the prebooking flag directly, since viewModelScope runs on the main dispatcher, then
    // shows the promo button in its not-applied state.
    private fun fetchConfig() {
        viewModelScope.launch {
            val result = isPreBookingEnabledUseCase.read()
            preBookingEnabled.value = result
            showPromoCodeButton(false)
        }
    }

    // Reloads the coupon after one is chosen. The cards are not rebuilt here, so the reduction
    // text changes on the next buildOfferCards.
    override fun onCouponSelected() {
        viewModelScope.launch {
            val result = getCouponUseCase.getCoupon()
            promoDiscount = (result as? Resource.Success)?.data
            showPromoCodeButton(promoDiscount != null)
        }
    }

    // Fetches a fare for one offer, like one loop step of fetchOfferFares. The job is returned to
    // the caller and not added to fareJobs, so onFleetSelected does not cancel it.
    private fun fetchFare(domainOffer: DomainOffer): Job {
        val job = viewModelScope.launch {
            val result = fetchOfferFareUseCase.fetchFare(domainOffer)
            if (result is Resource.Success) {
                offerStates[domainOffer]?.fare = result.data
                buildOfferCards()
            }
        }
        return job
    }
}
