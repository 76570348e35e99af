/*
 * Backs a long-waiting confirmation screen by filling the ConfirmationViewModel LiveData fields.
 * onScreenChanged sets the fixed icon, texts and button labels, and onFetchComplete copies the
 * booking's destination and pickup descriptions into subtitle and primaryText. Once the fetched
 * booking has a driver assigned, it calls the base retryAfterDelay. The remaining overrides mostly
 * send fixed long-waiting analytics events, and onClosed also runs onCallSupport and records its
 * outcome.
 */
package app.elnovia.awaiting

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import c.a.c.analytics.ride.CancelRideConfirmLongWaitingEvent
import c.a.c.analytics.ride.CancelRideDialogViewedLongWaitingEvent
import c.a.c.analytics.ride.CancelRideSelectedLongWaitingEvent
import c.a.c.analytics.ride.CloseSearchDriverLongWaitingSelectedEvent
import c.a.c.analytics.ride.ContactSupportFailedLongWaitingEvent
import c.a.c.analytics.ride.ContactSupportSelectedLongWaitingEvent
import c.a.c.analytics.ride.ContactSupportSucceededLongWaitingEvent
import c.a.c.analytics.ride.RideCancelledViewedLongWaitingEvent
import c.a.c.analytics.ride.SearchDriverLongWaitingViewedEvent
import app.analytics.tracking.EventTracker
import app.booking.confirmation.ConfirmationViewModel
import app.booking.elnovia.presentation.BaseElnoViaViewModel
import app.booking.model.hasDriverAssigned as isDriverFound
import app.domain.result.Result
import app.presentation.base.ActionState
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import app.util.getDrawable
import app.util.getString
import app.util.launchTrackEvent

/**
 * onDriverFound is passed to the base class as its onRetry argument, and onCallSupport is kept to
 * be run synchronously from onClosed.
 */
class LongWaitingViewModel(
    application: PassengerAppApplication,
    fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    cancelBookingUseCase: CancelBookingUseCase,
    onBookingCancelled: suspend () -> Unit,
    onDismiss: suspend () -> Unit,
    onDriverFound: () -> Unit,
    private val onCallSupport: () -> Result,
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
), ConfirmationViewModel {

    override val icon: MutableLiveData<Drawable> = MutableLiveData()

    override val title: MutableLiveData<String> = MutableLiveData()

    /**
     * subtitle and primaryText are set only in onFetchComplete from the booking, so they stay
     * empty until the first fetch finishes.
     */
    override val subtitle: MutableLiveData<String?> = MutableLiveData()

    override val errorMessages: MutableLiveData<ActionState<String>> = MutableLiveData()

    override val primaryText: MutableLiveData<String?> = MutableLiveData()

    override val secondaryText: MutableLiveData<String?> = MutableLiveData()

    override val buttonText: MutableLiveData<String> = MutableLiveData()

    /**
     * Like the four overrides after it, this only forwards one fixed analytics event to
     * launchTrackEvent.
     */
    override fun onVersionClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, SearchDriverLongWaitingViewedEvent)
    }

    override fun onPrivacyPolicyClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, RideCancelledViewedLongWaitingEvent)
    }

    override fun onTermsClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideDialogViewedLongWaitingEvent)
    }

    override fun onContactClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideSelectedLongWaitingEvent)
    }

    override fun onLicencesClick() {
        launchTrackEvent(trackAnalyticsEventUseCase, CancelRideConfirmLongWaitingEvent)
    }

    /**
     * Both parameters are ignored: every call writes the same resource values, and subtitle and
     * primaryText are not touched here.
     */
    override fun onScreenChanged(type: ScreenType?, firstInitialization: Boolean?) {
        icon.value = getDrawable(R.drawable.ic_clear)
        title.value = getString(R.string.elnoVia_long_waiting_title)
        // The description goes into errorMessages as an ActionState with true, not into subtitle.
        errorMessages.value = ActionState(getString(R.string.elnoVia_long_waiting_description), true)
        buttonText.value = getString(R.string.elnoVia_long_waiting_cancel_button)
        secondaryText.value = getString(R.string.elnoVia_long_waiting_contact_button)
    }

    override fun onFetchComplete() {
        // A null booking, destination or pickup sets the field to null through the safe calls.
        subtitle.value = booking?.destination?.description
        primaryText.value = booking?.pickup?.description
        booking?.also {
            if (it.isDriverFound()) {
                retryAfterDelay()
            }
        }
    }

    /**
     * The selected event is sent before onCallSupport runs. Idle then counts as success and Error
     * as failure, and any other Result adds no second event.
     */
    override fun onClosed() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSelectedLongWaitingEvent)
        val result = onCallSupport()
        if (result is Result.Idle) {
            launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSucceededLongWaitingEvent)
        } else if (result is Result.Error) {
            launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportFailedLongWaitingEvent)
        }
    }

    /**
     * This override and the onRetry and clearErrors overrides below only record one analytics
     * event each, and none of them changes the LiveData fields.
     */
    override fun onCancelled() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSelectedLongWaitingEvent)
    }

    override fun onRetry() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportSucceededLongWaitingEvent)
    }

    override fun onResume() {
        // The base onResume runs before the event is sent.
        super.onResume()
        launchTrackEvent(trackAnalyticsEventUseCase, CloseSearchDriverLongWaitingSelectedEvent)
    }

    override fun clearErrors() {
        launchTrackEvent(trackAnalyticsEventUseCase, ContactSupportFailedLongWaitingEvent)
    }
}
