/*
 * Drives the call sheet shown during a ride. It always shows a support option, and shows a driver
 * option only when the current booking yields a non-empty driver phone. onScreenChanged sets the
 * support row at once, then loads the booking on the main dispatcher to fill driverPhone and the
 * driver row. refresh calls onScreenChanged the same way. onClose clears the number and both rows.
 * Dialling itself is left to the callbacks passed in.
 */
package app.elnovia.driverdetails.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.TrackingEvent
import app.analytics.tracking.EventTracker
import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Result
import app.presentation.base.ActionState
import app.presentation.base.MainViewModel
import app.util.getString
import app.util.launchTrackEvent
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallDriverViewModel(
    application: PassengerAppApplication,
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    val onCallSupport: () -> Result,
    val onCallDriver: (String) -> Result,
    val onDismiss: () -> Unit
) : MainViewModel(application) {

    /**
     * Null until the booking has loaded, and again after onClose; phoneNumber exposes it.
     */
    private var driverPhone: String? = null

    @JvmField val supportOptions: MutableLiveData<ActionState<String>> = MutableLiveData()

    @JvmField val driverOptions: MutableLiveData<ActionState<String>> = MutableLiveData()

    override fun onScreenChanged(
        screenType: ScreenType?,
        bindingListener: Boolean?
    ) {
        // Assigned with value, so this runs on the main thread; the support row does not wait for
        // the booking.
        this.supportOptions.value = ActionState(
            text = getString(R.string.call_support_option_input),
            isVisible = true
        )
        // Runs on the main dispatcher, so the LiveData value assignments below are allowed.
        viewModelScope.launch(Dispatchers.Main) {
            // Placed and not-placed bookings both give the driver's number. Any other placement
            // result clears it, which hides the driver option.
            when (val booking = fetchCurrentBookingUseCase.fetchBooking()) {
                is BookingPlacement.PlacedBooking -> {
                    driverPhone = booking.domainBooking.driver?.phoneNumber
                }

                is BookingPlacement.NotPlacedBooking -> {
                    driverPhone = booking.domainBooking.driver?.phoneNumber
                }

                else -> {
                    driverPhone = null
                }
            }

            // The driver option is only enabled when a phone number is known
            this@CallDriverViewModel.driverOptions.value = ActionState(
                text = getString(R.string.call_driver_option_input),
                isVisible = driverPhone != null && driverPhone!!.isNotEmpty()
            )
        }
    }

    override fun onClose() {
        driverPhone = null
        // postValue lets onClose run off the main thread; observers then receive null instead of
        // an ActionState.
        supportOptions.postValue(null)
        driverOptions.postValue(null)
    }

    override fun onResume() {
        // Resuming the screen dismisses the sheet through the callback.
        onDismiss()
    }

    /** The driver's number on the current booking, once loaded; the call sheet dials it. */
    val phoneNumber get() = driverPhone

    val analytics get() = trackAnalyticsEventUseCase

    /**
     * Sends the event through launchTrackEvent with the tracker it is given, not the injected one.
     */
    fun onEvent(tracker: EventTracker, event: TrackingEvent) = launchTrackEvent(tracker, event)

    /** The call sheet loads its rows as the screen opens. */
    override fun refresh() = onScreenChanged(null, null)
}
