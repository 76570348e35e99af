/*
 * Maps every bookingLiveData update into four screen states: header, info, ETA and footer. It also
 * publishes one-off status and payment events. After each fetch, onFetchComplete publishes a
 * status label and sends a viewed analytics event when the status has changed. It calls
 * onBookingFetched whenever the fetched status is COMPLETED. resume switches to the sync fetch use
 * case and onClose switches back to async, and onClose also clears the remembered status and tip.
 * Several click hooks do nothing except send analytics events.
 */
package app.elnovia.driverdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.EventTracker
import app.booking.map.ElnoViaStatusEvent
import app.booking.model.DomainBookingStatus
import app.booking.model.DomainBookingStatus.ARRIVED_AT_PICKUP
import app.booking.model.DomainBookingStatus.COMPLETED
import app.booking.model.DomainBookingStatus.DROPPING_OFF
import app.booking.model.DomainBookingStatus.PICKING_UP
import app.booking.elnovia.presentation.BaseElnoViaViewModel
import app.core.history.SeatType
import app.domain.tip.DomainTip
import app.presentation.base.ActionState
import app.resources.Event
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import app.util.getDrawable
import app.util.getQuantityString
import app.util.getString
import app.util.launchTrackEvent
import app.util.safeLet
import c.a.c.analytics.ride.CancelRideConfirmPickupEvent
import c.a.c.analytics.ride.CancelRideDialogViewedPickupEvent
import c.a.c.analytics.ride.CancelRideSelectedPickupEvent
import c.a.c.analytics.ride.DriverOnTheWayToDestinationViewedEvent
import c.a.c.analytics.ride.DriverOnTheWayToPickupViewedEvent
import c.a.c.analytics.ride.RideCancelledViewedPickupEvent
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.booking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * resume and onClose swap fetchBookingUseCase between the two FetchAndUpdateCurrentBookingUseCase
 * instances passed in here.
 */
class DriverDetailsViewModel(
        application: PassengerAppApplication,
        fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
        fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
        cancelBookingUseCase: CancelBookingUseCase,
        onBookingCancelled: suspend () -> Unit,
        onDismiss: suspend () -> Unit,
        internal val trackAnalyticsEventUseCase: EventTracker,
        private val onBookingFetched: (() -> Unit)?,
        val goToCall: () -> Unit
) : BaseElnoViaViewModel(application, fetchAndUpdateCurrentBookingAsyncUseCase, fetchAndUpdateCurrentBookingSyncUseCase, cancelBookingUseCase, trackAnalyticsEventUseCase, onBookingCancelled, onDismiss, null) {

    /**
     * Status seen at the previous fetch. The viewed event is tracked again only after the status
     * changes or onClose resets this field.
     */
    private var lastBookingStatus: DomainBookingStatus? = null
    /**
     * Tip from the previous footerState mapping. It starts as null, so the first non-null tip
     * emits a payment event.
     */
    private var lastPaymentMethod: DomainTip? = null

    /**
     * A null vehicle gives null vehicle text. The image state's flag is true only when pictureUrl
     * is non-null.
     */
    @JvmField val headerState = bookingLiveData.map {
        DriverDetailsHeaderViewModel(
                it.driver?.name,
                it.vehicle?.let { vehicle ->
                    safeLet(vehicle.make, vehicle.model, DriverVehicleFormatter(vehicle, this))
                },
                // Vehicle icon chosen from the vehicle type and the number of seats
                getDrawable(when {
                    // Only an offer selects the icon. With no offer the sedan drawable is used.
                    it.offer != null -> {
                        val vt = it.offer!!.vehicleType
                        val ns = it.offer!!.seats
                        when (vt) {
                            // Wheelchair vehicles never get the sedan icon: 6 seats or fewer give
                            // ic_van, and 7 or more give ic_van_xl.
                            SeatType.WHEELCHAIR -> when {
                                ns > 6 -> R.drawable.ic_van_xl
                                else -> R.drawable.ic_van
                            }
                            else -> when {
                                ns <= 4 -> R.drawable.ic_sedan
                                ns in 5..6 -> R.drawable.ic_van
                                else -> R.drawable.ic_van_xl
                            }
                        }
                    }
                    else -> R.drawable.ic_sedan
                }),
                ActionState(it.driver?.pictureUrl, it.driver?.pictureUrl != null))
    }

    /**
     * Each plate flag is true only for a non-empty string. canCall is true only while the status
     * is PICKING_UP or ARRIVED_AT_PICKUP.
     */
    @JvmField val infoState = bookingLiveData.map {
        DriverDetailsInfoViewModel(
                ActionState(it.vehicle?.plate, !it.vehicle?.plate.isNullOrEmpty()),
                ActionState(it.vehicle?.licenceRegistration, !it.vehicle?.licenceRegistration.isNullOrEmpty()),
                it.status in listOf(PICKING_UP, ARRIVED_AT_PICKUP)
        )
    }

    @JvmField val etaState = bookingLiveData.map {
        // The text exists only when etaMinutes is non-null. eta serves both as the plural quantity
        // and as the formatted argument.
        val etaText = it.etaMinutes?.let { eta ->
            getQuantityString(com.belronex.starminicabsApp.R.plurals.elnoVia_etaFormat, eta, eta.toString())
        }
        // The flag is true only while PICKING_UP with text present. At ARRIVED_AT_PICKUP the text
        // may exist, but the flag stays false.
        DriverDetailsEtaViewModel(
                ActionState(etaText, it.status == PICKING_UP && etaText != null))
    }

    /**
     * This mapping has side effects: it writes paymentEvents and lastPaymentMethod. Because map
     * only runs while footerState has active observers, no payment events are emitted otherwise.
     */
    @JvmField val footerState = bookingLiveData.map {
        if (it.tip != lastPaymentMethod) {
            // Emit a payment event whenever the tip changes
            paymentEvents.value = Event(DriverDetailsSingleton)
        }
        lastPaymentMethod = it.tip
        // isTipShown is also true when paymentMethod is null, since null is not CASH. canCancel
        // uses the same two statuses as canCall.
        DriverDetailsFooterViewModel(it.paymentMethod?.paymentMethodType != DomainPaymentMethodType.CASH, it.status in listOf(PICKING_UP, ARRIVED_AT_PICKUP))
    }

    /**
     * Written only by onFetchComplete, once for each fetch that has a booking.
     */
    val statusState = MutableLiveData<Event<ElnoViaStatusEvent>>()
    var paymentEvents = MutableLiveData<Event<DriverDetailsSingleton>>()

    override fun onFetchComplete() {
        // Publish the status label for the current booking.
        booking?.let {
            // Only ARRIVED_AT_PICKUP gets a label and isWhite true. Every other status publishes
            // an empty string with isWhite false.
            val status = when (it.status) {
                ARRIVED_AT_PICKUP -> getString(com.belronex.starminicabsApp.R.string.elnoVia_screen_arrived_status)
                else -> ""
            }
            val isWhite = it.status == ARRIVED_AT_PICKUP
            statusState.value = Event(ElnoViaStatusEvent(status, isWhite))
        }

        // The comparison happens before the update, so a repeated status tracks nothing. A change
        // to a status other than PICKING_UP or DROPPING_OFF launches tracking but sends no event.
        if (lastBookingStatus != booking?.status) {
            trackViewedEventByStatus()
        }
        lastBookingStatus = booking?.status
        // Runs on every fetch whose status is COMPLETED, not only the first. It is launched in
        // viewModelScope, so it may not run once the view model is cleared.
        if (booking?.status == COMPLETED) {
            viewModelScope.launch(Dispatchers.Main) {
                onBookingFetched?.invoke()
            }
        }
    }

    /**
     * booking is read when the Main coroutine runs, not when this is called. Only PICKING_UP and
     * DROPPING_OFF send an event.
     */
    fun trackViewedEventByStatus(){
        viewModelScope.launch(Dispatchers.Main) {
            when (booking?.status) {
                PICKING_UP ->
                {
                    trackAnalyticsEventUseCase.track(DriverOnTheWayToPickupViewedEvent)
                }
                DROPPING_OFF ->{
                    trackAnalyticsEventUseCase.track(DriverOnTheWayToDestinationViewedEvent)
                }
                else -> {}
            }
        }
    }

    override fun resume() {
        // Assigned before super.resume, so any fetch started there uses the sync use case.
        fetchBookingUseCase = fetchAndUpdateCurrentBookingSyncUseCase
        super.resume()
    }

    /**
     * Each of these click hooks only sends one fixed analytics event. None of them reads booking
     * state.
     */
    override fun onPrivacyPolicyClick() { launchTrackEvent(trackAnalyticsEventUseCase, RideCancelledViewedPickupEvent) }
    override fun onLicencesClick() { launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmPickupEvent) }
    override fun onContactClick() { launchTrackEvent(trackAnalyticsEventUseCase, CancelRideSelectedPickupEvent) }
    override fun onTermsClick() { launchTrackEvent(trackAnalyticsEventUseCase, CancelRideDialogViewedPickupEvent) }
    /**
     * Re-sends the status-based viewed event, which sends nothing outside PICKING_UP and
     * DROPPING_OFF.
     */
    override fun onVersionClick() = trackViewedEventByStatus()

    override fun onClose() {
        fetchBookingUseCase = fetchAndUpdateCurrentBookingAsyncUseCase
        super.onClose()

        // Resetting after super.onClose makes the next fetch treat status and tip as new. The
        // viewed event is then tracked again and a payment event can be emitted again.
        lastBookingStatus = null
        lastPaymentMethod = null
    }
}
