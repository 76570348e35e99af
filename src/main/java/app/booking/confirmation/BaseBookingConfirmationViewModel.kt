/*
 * Drives a booking confirmation screen by loading a booking through the subclass's loadRideInfo,
 * showing its addresses and cancelling it through CancelBookingUseCase. The interface properties
 * point at this class's own LiveData fields. Several interface callbacks forward to overridable
 * hooks: hideProgress to onTermsClick, resume to onVersionClick and refresh to
 * onPrivacyPolicyClick, so subclasses supply behaviour by overriding those hooks. onScreenChanged
 * is what sets booking, so onConfirm can only cancel after a load has succeeded. navigateBack and
 * onResume both end in dismissAction, launched on the main dispatcher.
 */
package app.booking.confirmation

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.base.ActionState
import app.presentation.base.DismissTarget
import app.presentation.base.MainViewModel
import app.presentation.base.NavigationTarget
import app.resources.Event
import app.domain.result.Resource
import app.domain.result.Result
import app.booking.model.DomainBooking
import app.ui.base.GenericDialogErrorEvent
import app.usecase.cancel.CancelBookingUseCase
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.getDrawable
import app.util.getFormattedString

/**
 * accessState is read afresh on each onClosed call, so it gives the state at close time rather
 * than at construction.
 */
abstract class BaseBookingConfirmationViewModel(
    application: PassengerAppApplication,
    protected val cancelBookingUseCase: CancelBookingUseCase,
    val dismissAction: suspend () -> Unit,
    private val accessState: () -> Result
): MainViewModel(application), ConfirmationViewModel {

    override val icon = MutableLiveData<Drawable>()
    override val title = MutableLiveData<String>()
    protected val loadingState = MutableLiveData<ActionState<String>>()
    protected val pickupAddress = MutableLiveData<String>()
    protected val destinationAddress = MutableLiveData<String>()
    protected val cancelButtonText = MutableLiveData<String>()
    protected val contactButtonText = MutableLiveData<String>()
    protected val navigationEvent = MutableLiveData<Event<NavigationTarget>>()
    protected val confirmedEvent = MutableLiveData<Event<DismissTarget>>()
    /**
     * Stays null until loadRideInfo succeeds in onScreenChanged; updateAddresses and onConfirm
     * both allow for null.
     */
    protected var booking: DomainBooking? = null

    /**
     * These properties are aliases, not copies: subtitle returns the same LiveData object as
     * destinationAddress, so observers of either see the same writes.
     */
    override val subtitle: MutableLiveData<String>
        get() = destinationAddress
    override val primaryText: MutableLiveData<String>
        get() = pickupAddress
    override val secondaryText: MutableLiveData<String>
        get() = contactButtonText
    override val buttonText: MutableLiveData<String>
        get() = cancelButtonText
    override val errorMessages: MutableLiveData<ActionState<String>>
        get() = loadingState
    /**
     * Exposes confirmedEvent, which onConfirm fills after a successful cancellation.
     */
    override fun getNavigationEvents(): MutableLiveData<Event<DismissTarget>> = confirmedEvent
    /**
     * Exposes navigationEvent, which onDeny fills.
     */
    override fun getDialogEvents(): MutableLiveData<Event<NavigationTarget>> = navigationEvent

    override fun hideProgress() = onTermsClick()

    protected fun drawable(id: Int) = getDrawable(id)

    protected fun string(id: Int, vararg args: Any?) = getFormattedString(id, *args)

    override fun onScreenChanged(
        screen: ScreenType?,
        isRecovery: Boolean?
    ) {
        // Icon and button texts are set synchronously before the load starts, so they are shown
        // even if loadRideInfo fails.
        updateButtons()
        // Tab 2 stays selected until the coroutine below picks tab 0 for a loaded booking or tab 1
        // for an error.
        selectTab(2)
        viewModelScope.launch {
            when (val result = loadRideInfo()) {
                is Resource.Success<DomainBooking> -> {
                    // booking must be assigned before updateAddresses, which reads it.
                    booking = result.data
                    updateAddresses()
                    selectTab(0)
                }

                is Resource.Error -> {
                    selectTab(1)
                }
            }
        }
    }

    override fun navigateBack() {
        onResume()
    }

    override fun onResume() {
        // dismissAction is a suspend function, so it may finish after onResume has returned.
        viewModelScope.launch(Dispatchers.Main) {
            dismissAction()
        }
    }

    open fun updateButtons() {
        icon.value = drawable(R.drawable.ic_clear)
        cancelButtonText.value = string(R.string.elnoVia_long_waiting_cancel_button)
        contactButtonText.value = string(R.string.elnoVia_long_waiting_contact_button)
    }

    open fun updateAddresses() {
        pickupAddress.value = booking?.pickup?.description
        destinationAddress.value = booking?.destination?.description
    }

    override fun onClosed() {
        onCancelled()
        // onCancelled always runs first; then accessState picks the follow-up hook, onRetry for
        // Result.Idle and clearErrors for Result.Error.
        when (accessState()) {
            is Result.Idle -> onRetry()
            is Result.Error -> clearErrors()
        }
    }

    override fun resume() {
        onVersionClick()
    }

    override fun refresh() {
        onPrivacyPolicyClick()
    }

    override fun onBackground() {}

    override fun onConfirm() {
        // onLicencesClick fires before any cancellation attempt, and tab 2 stays selected while
        // the request runs.
        onLicencesClick()
        selectTab(2)
        // Cancellation is attempted only when a booking with an id has been loaded; without one,
        // tab 0 is restored at once.
        booking?.bookingId?.let { confirmedBookingId ->
            viewModelScope.launch {
                // A Result.Idle reply posts a DismissTarget event, and a Result.Error reply posts
                // a generic error dialog instead.
                when (cancelBookingUseCase.cancelBooking(confirmedBookingId)) {
                    is Result.Idle -> confirmedEvent.value = Event(DismissTarget)
                    is Result.Error -> dialog.value = Event(
                        GenericDialogErrorEvent()
                    )
                }
            }.invokeOnCompletion {
                // invokeOnCompletion runs when the coroutine completes normally, fails or is
                // cancelled, so tab 0 is restored in each case.
                selectTab(0)
            }
        } ?: selectTab(0)
    }

    override fun onDeny() {
        // onContactClick fires before navigationEvent is posted.
        onContactClick()
        navigationEvent.value = Event(NavigationTarget)
    }
}
