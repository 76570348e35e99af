/*
 * Action that records the in-progress selection event and, when the view model holds a booking in
 * progress, submits it on the main dispatcher.
 */
package app.booking.map

import androidx.lifecycle.viewModelScope
import app.analytics.events2.BookingInProgressSelected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.launchTrackEvent

/*
Description: tracks the in-progress selection and submits the booking in progress
*/
class EtaCheckAction(private val owner: PrimaryChipObserver) : () -> Unit {
    override fun invoke() {
        val viewModel = owner.activity.viewModel
        viewModel.launchTrackEvent(viewModel.trackAnalyticsEventUseCase, BookingInProgressSelected)
        // A null booking in progress skips the submit, so only the event is sent.
        viewModel.bookingInProgress?.let { request -> viewModel.viewModelScope.launch(Dispatchers.Main) { RideRequestCoroutine(request, viewModel).run() } }
    }
}
