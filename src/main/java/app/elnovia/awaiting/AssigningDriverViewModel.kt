/*
 * Turns each booking emitted by the base view model's bookingLiveData into the screen's title,
 * subtitle, driver-found flag and searching/found state event. After each fetch, onFetchComplete
 * may start a main-thread check that sets isWaitingForDriverConfirmed and emits the user's name
 * through waitingPromptResult when the prompt use case reports eligibility. The title and subtitle
 * mappings read that flag, and onClose clears it.
 */
package app.elnovia.awaiting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import c.a.c.analytics.ride.CancelRideConfirmSearchDriverEvent
import c.a.c.analytics.ride.CancelRideDialogViewedSearchDriverEvent
import c.a.c.analytics.ride.CancelRideSelectedSearchDriverEvent
import c.a.c.analytics.ride.RideCancelledViewedSearchDriverEvent
import c.a.c.analytics.ride.SearchDriverViewedEvent
import c.a.c.analytics.ride.WaitingPromptViewedEvent
import app.analytics.tracking.EventTracker
import app.booking.elnovia.presentation.BaseElnoViaViewModel
import app.booking.model.DomainBookingStatus
import app.booking.model.hasDriverAssigned as isDriverFound
import app.domain.fetchusername.FetchUserNameUseCase
import app.domain.result.Resource
import app.resources.Event
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import app.usecase.state.BooleanStateUseCase
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.getFormattedString
import app.util.getString
import app.util.launchTrackEvent

/**
 * onDriverFound reaches the base class as its onRetry argument, and the other callbacks and use
 * cases pass through unchanged.
 */
class AssigningDriverViewModel(
    application: PassengerAppApplication,
    fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    cancelBookingUseCase: CancelBookingUseCase,
    onBookingCancelled: suspend () -> Unit,
    onDismiss: suspend () -> Unit,
    onDriverFound: () -> Unit,
    private val shouldShowWaitingForDriverPromptUseCase: BooleanStateUseCase,
    private val fetchUserNameUseCase: FetchUserNameUseCase,
    private val trackAnalyticsEventUseCase: EventTracker
) : BaseElnoViaViewModel(
    application = application,
    fetchAndUpdateCurrentBookingAsyncUseCase = fetchAndUpdateCurrentBookingAsyncUseCase,
    fetchAndUpdateCurrentBookingSyncUseCase = fetchAndUpdateCurrentBookingSyncUseCase,
    cancelBookingUseCase = cancelBookingUseCase,
    trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
    onBookingCancelled = onBookingCancelled,
    onDismiss = onDismiss,
    onRetry = onDriverFound
) {

    /**
     * Set true only when the prompt check finds eligibility, and reset only in onClose; while it
     * is true, onFetchComplete skips that check.
     */
    private var isWaitingForDriverConfirmed = false
    var waitingPromptResult = MutableLiveData<Event<WaitingForDriverEvent>>()

    /**
     * Recomputed only when bookingLiveData emits, so a change to the flag shows in the title with
     * the next booking update.
     */
    @JvmField var title: LiveData<String> = bookingLiveData.map {
        when (isWaitingForDriverConfirmed) {
            true -> getString(R.string.elnoVia_screen_title_waitingState)
            else -> getString(R.string.elnoVia_screen_title_ride)
        }
    }

    @JvmField var subtitle: LiveData<CharSequence> = bookingLiveData.map {
        // Order matters: a cancellation wins over an assigned driver, which wins over the
        // confirmed waiting state, and the waiting time is shown only when none of these applies.
        return@map when {
            it.status == DomainBookingStatus.CANCELLED -> getString(R.string.elnoVia_screen_subtitle_cancelled)
            it.isDriverFound() -> getString(R.string.elnoVia_screen_subtitle_driverFound)
            isWaitingForDriverConfirmed -> getString(R.string.elnoVia_screen_subtitle_waitingState)
            else -> {
                // A null waitingTime yields the fallback subtitle, with no span.
                it.waitingTime?.let { waitingTime ->
                    val waitingTimeString = if (waitingTime <= 30) {
                        getString(R.string.elnoVia_screen_waiting_time_low_input)
                    } else {
                        getFormattedString(R.string.elnoVia_screen_waiting_time_normal_input, (waitingTime / 60.0).roundWaitingMinutes().toString())
                    }
                    val subtitle = getFormattedString(R.string.elnoVia_screen_subtitle_searchDriver, waitingTimeString)
                    // Marks the waiting time inside the subtitle
                    val start = subtitle.indexOf(waitingTimeString)
                    // The span covers the characters of waitingTimeString, starting at its first
                    // occurrence in the formatted subtitle.
                    subtitle.asSpan(start, start + waitingTimeString.length)
                } ?: getString(R.string.elnoVia_screen_subtitle_searchDriver_fallback)
            }
        }
    }

    @JvmField var isDriverFound: LiveData<Boolean> = bookingLiveData.map {
        it.isDriverFound()
    }

    /**
     * A new Event wraps one of two singleton states on every booking emission, even when the state
     * has not changed.
     */
    var assigningState: LiveData<Event<AssigningDriverState>> = bookingLiveData.map {
        Event(when (it.isDriverFound()) {
            true -> DriverFoundState
            else -> DriverSearchingState
        })
    }

    /**
     * This override and the four below only pass one fixed analytics event to launchTrackEvent.
     */
    override fun onVersionClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, SearchDriverViewedEvent)
    }

    override fun onPrivacyPolicyClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, RideCancelledViewedSearchDriverEvent)
    }

    override fun onTermsClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideDialogViewedSearchDriverEvent)
    }

    override fun onContactClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideSelectedSearchDriverEvent)
    }

    override fun onLicencesClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmSearchDriverEvent)
    }

    fun onWaitingForDriverPromptDialogShown() {
        launchTrackEvent(trackAnalyticsEventUseCase, WaitingPromptViewedEvent)
    }

    /**
     * The check runs in its own coroutine, so the retry below does not wait for it; a null booking
     * skips the retry.
     */
    override fun onFetchComplete() {
        if (!isWaitingForDriverConfirmed) {
            viewModelScope.launch(Dispatchers.Main) {
                showWaitingForDriverPromptIfNecessary()
            }
        }
        booking?.also {
            if (it.isDriverFound()) {
                retryAfterDelay()
            }
        }
    }

    private suspend fun showWaitingForDriverPromptIfNecessary() {
        when (val eligible = shouldShowWaitingForDriverPromptUseCase.isEligible()) {
            is Resource.Success -> if (eligible.data) {
                // Set before the name fetch, so a failed fetch still marks the state as confirmed
                // but emits no prompt. A false or non-success eligibility changes nothing, and the
                // next fetch checks again.
                isWaitingForDriverConfirmed = true
                when (val fetchedUsername = fetchUserNameUseCase.fetchUserName()) {
                    is Resource.Success -> {
                        waitingPromptResult.value =
                            Event(WaitingForDriverEvent(fetchedUsername.data))
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    override fun onClose() {
        super.onClose()
        // Reset after the base close handling so that a later fetch runs the eligibility check
        // again.
        isWaitingForDriverConfirmed = false
    }
}
