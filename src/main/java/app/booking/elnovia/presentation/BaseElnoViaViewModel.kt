/*
 * Loads the current booking for a ride screen, keeps it fresh by polling, and reacts when it ends
 * in cancellation. resume fetches once through loadRideInfo, publishes the result and starts a
 * Timer whose BookingPollTask calls fetchBookingDetails every few seconds. Each fetch republishes
 * the booking and re-checks its state. The booking, the timer and the current poll job are shared
 * state: stopPolling clears the timer and job, and onClose also drops the booking, so polling
 * cannot restart until a fetch succeeds.
 */
package app.booking.elnovia.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.about.navigation.AboutNavigation
import app.about.navigation.AboutVersionListener
import c.a.c.analytics.ride.CancelRideConfirmationDialogViewedEvent
import c.a.c.analytics.ride.RideCancelledViewedPickupEvent
import app.analytics.tracking.EventTracker
import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.booking.placement.BookingPlacement
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.presentation.base.DismissTarget
import app.presentation.base.MainViewModel
import app.presentation.base.NavigationTarget
import app.resources.Event
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import app.util.launchTrackEvent

abstract class BaseElnoViaViewModel(
    application: PassengerAppApplication,
    protected val fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    protected val fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val onBookingCancelled: suspend () -> Unit,
    private val onDismiss: suspend () -> Unit,
    private val onRetry: (() -> Unit)?
) : MainViewModel(application), AboutNavigation, AboutVersionListener {

    companion object {
        private const val POLL_INTERVAL_MILLIS = 5000L
    }

    /**
     * Last booking from a successful fetch; null before that and after onClose. startPolling needs
     * its bookingId.
     */
    protected var booking: DomainBooking? = null
    /**
     * Public because BookingPollTask reads it to skip a round while a fetch is still running, and
     * stores each new round's job here.
     */
    var pollJob: Job? = null
    /**
     * Non-null only while polling; this is what stops startPolling from creating a second timer.
     */
    protected var pollTimer: Timer? = null

    val bookingLiveData = MutableLiveData<DomainBooking>()
    private val mCancelAllowedLiveData = MutableLiveData<Boolean>()

    private val mDismissLiveData = MutableLiveData<Event<NavigationTarget>>()
    private val navigationEvents = MutableLiveData<Event<DismissTarget>>()

    private val pollIntervalMs: Long = POLL_INTERVAL_MILLIS

    /**
     * Starts as the async use case; subclasses may switch it, and both loadRideInfo and
     * fetchBookingDetails read it at call time.
     */
    protected var fetchBookingUseCase: FetchAndUpdateCurrentBookingUseCase = fetchAndUpdateCurrentBookingAsyncUseCase

    protected fun startPolling() {
        // With no booking id, for example after a failed first load, nothing is scheduled.
        booking?.bookingId?.let {
            if (pollTimer == null) {
                val pollIntervalMillis = getPollIntervalMillis()
                val timer = Timer()
                // The first run is immediate, then every 5000 ms by default: rounds at 0, 5000 and
                // 10000 ms. Fixed-rate runs may bunch up after a delay, but BookingPollTask drops
                // any run that comes while a fetch is active.
                timer.scheduleAtFixedRate(BookingPollTask(this), 0L, pollIntervalMillis)
                pollTimer = timer
            }
        }
    }

    protected fun updateBookingState() {
        val booking = booking
        if (booking != null) {
            // Cancel is offered whenever the booking has any cancellation policy, and this is
            // checked again after every fetch.
            mCancelAllowedLiveData.postValue(booking.cancellationPolicy != null)
            // Because this runs after every fetch, a cancellation seen during polling stops the
            // timer and posts the dismiss event.
            if (isCancellable(booking)) {
                launchTrackEvent(
                    trackAnalyticsEventUseCase,
                    RideCancelledViewedPickupEvent
                )
                stopPolling()
                navigationEvents.postValue(Event(DismissTarget))
            }
        }
    }

    override fun resume() {
        onTermsClick()
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadRideInfo()
            when (result) {
                is Resource.Success -> {
                    booking = result.data
                    bookingLiveData.postValue(booking)
                    updateBookingState()
                    startPolling()
                }
                is Resource.Error -> {
                    // On error any booking kept from before is re-checked and polled again.
                    updateBookingState()
                    startPolling()
                }
            }
        }
    }

    override fun onClose() {
        stopPolling()
        booking = null
    }

    /** Back, or a ride screen's close: the ride is left for the booking screen. */
    override fun onResume() = navigateBack()

    /** Leaves the ride on the main thread, where the navigation controller must be called. */
    fun navigateBack() {
        viewModelScope.launch(Dispatchers.Main) {
            stopPolling()
            onDismiss()
        }
    }

    override fun onVersionClick() = Unit

    override fun onTermsClick() = Unit

    override fun onContactClick() = Unit

    override fun onPrivacyPolicyClick() = Unit

    override fun onLicencesClick() = Unit

    fun onBackground() {
        stopPolling()
    }

    fun onConfirm() {
        val bookingId = booking?.bookingId ?: return
        onLicencesClick()
        selectTab(2)
        viewModelScope.launch {
            val result = cancelBookingUseCase.cancelBooking(bookingId)
            when (result) {
                is Result.Idle -> {
                    stopPolling()
                    selectTab(0)
                    onPrivacyPolicyClick()
                    navigationEvents.postValue(Event(DismissTarget))
                }

                is Result.Error -> selectTab(0)
            }
        }
    }

    fun onDeny() {
        onContactClick()
        mDismissLiveData.postValue(Event(NavigationTarget))
    }

    override fun refresh() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmationDialogViewedEvent)
    }

    fun retryAfterDelay() {
        // Timer is stopped first so the retry callback, run 1500 ms later, does not race an active
        // poll; it moves to the main thread, where the navigation controller must be called.
        stopPolling()
        // This one-shot Timer is not stored, so stopPolling cannot cancel a retry that is already
        // pending.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                viewModelScope.launch(Dispatchers.Main) { onRetry?.invoke() }
            }
        }, 1500)
    }

    fun getBooking(): MutableLiveData<DomainBooking> = bookingLiveData

    fun getCancelAllowedLiveData(): MutableLiveData<Boolean> = mCancelAllowedLiveData

    fun getDialogEvents(): MutableLiveData<Event<NavigationTarget>> = mDismissLiveData

    fun getNavigationEvents() = navigationEvents

    open fun getPollIntervalMillis() = pollIntervalMs

    fun stopPolling() {
        pollJob?.cancel()
        // A cancelled Timer cannot be scheduled again, so it is set to null and startPolling
        // builds a new one.
        pollTimer?.cancel()
        pollTimer = null
    }

    open fun onFetchComplete() {
        // default implementation - no-op
    }

    // Single polling round: refreshes the booking and notifies subclasses
    fun fetchBookingDetails(): Job = viewModelScope.launch(Dispatchers.IO) {
        val placement = fetchBookingUseCase.fetchAndUpdateBooking()
        // For any other placement, this round leaves the booking and LiveData unchanged.
        if (placement is BookingPlacement.PlacedBooking) {
            booking = placement.domainBooking
            bookingLiveData.postValue(booking)
            updateBookingState()
            // Runs on the main thread, after the new booking has been posted and its state
            // checked.
            withContext(Dispatchers.Main) { onFetchComplete() }
        }
    }

    open suspend fun loadRideInfo(): Resource<DomainBooking> {
        // Anything but a placed booking becomes an error, and resume then keeps the booking it
        // already had.
        return when (val placement = fetchBookingUseCase.fetchAndUpdateBooking()) {
            is BookingPlacement.PlacedBooking -> Resource.Success(placement.domainBooking)
            else -> Resource.Error(AppError("Missing booking"))
        }
    }

    fun hideProgress() {
        onVersionClick()
    }

    fun onBookingCancelled() {
        // Inside this function the name refers to the constructor's suspend lambda, so the
        // callback runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) { onBookingCancelled.invoke() }
    }

    /** The booking has ended in a cancellation, by the passenger, the driver or dispatch. */
    private fun isCancellable(booking: DomainBooking) = booking.status == DomainBookingStatus.CANCELLED
}
