/*
 * Polls the current booking while it waits for a driver and sends each fetch result to one of the
 * screen's callbacks. It extends BaseElnoViaViewModel and passes the fetch, cancel and tracking
 * pieces through, with onDriverFound given as the base's onRetry. After a fetch, a completed
 * booking calls onBookingComplete and an assigned driver leads to retryAfterDelay. Otherwise a
 * waiting-type lookup picks between the assigning and the awaiting-confirmation callbacks.
 */
package app.elnovia.pending

import androidx.lifecycle.viewModelScope
import app.analytics.tracking.EventTracker
import app.booking.model.AssignmentStatus
import app.booking.model.DomainBookingStatus
import app.booking.model.hasDriverAssigned
import app.booking.elnovia.presentation.BaseElnoViaViewModel
import app.domain.result.Resource
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import c.a.c.s.d.waitingtype.GetBookingWaitingType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PendingElnoViaViewModel(
    application: PassengerAppApplication,
    fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    cancelBookingUseCase: CancelBookingUseCase,
    trackAnalyticsEventUseCase: EventTracker,
    onBookingCancelled: suspend () -> Unit,
    onDismiss: suspend () -> Unit,
    onDriverFound: () -> Unit,
    private val getBookingWaitingTypeUseCase: GetBookingWaitingType,
    private val onAssigningDriver: () -> Unit,
    private val onWaitingConfirmation: () -> Unit,
    private val onBookingComplete: () -> Unit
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
     * Counts fetches that found neither a completed booking nor an assigned driver; the error
     * fallback below reads it.
     */
    private var waitingChecks = 0

    /**
     * Overrides the base poll interval with 2000 ms, i.e. two seconds.
     */
    override fun getPollIntervalMillis(): Long = 2000L

    override fun onFetchComplete() {
        // Completion is tested first, so a completed booking goes to onBookingComplete even if it
        // also has a driver; a null booking fails both tests and reaches the lookup branch.
        if (this@PendingElnoViaViewModel.booking?.let {
                it.status == DomainBookingStatus.COMPLETED
            } == true) {
            onBookingComplete()
        } else if (this@PendingElnoViaViewModel.booking?.let { it.hasDriverAssigned() } == true) {
            retryAfterDelay()
        } else {
            // Incremented before the lookup is launched, so the first unassigned fetch makes it 1
            // and the third makes it 3, the first value that passes the > 2 check.
            waitingChecks++
            viewModelScope.launch(Dispatchers.Main) {
                // Runs on the main dispatcher, so whichever callback the result selects is called
                // on the main thread.
                when (val result = getBookingWaitingTypeUseCase.getWaitingType()) {
                    is Resource.Success -> {
                        when (result.data) {
                            AssignmentStatus.ASSIGNING_DRIVER -> onAssigningDriver()
                            AssignmentStatus.WAITING_CONFIRMATION -> onWaitingConfirmation()
                        }
                    }

                    is Resource.Error -> {
                        // After repeated failed lookups fall back to the assigning state
                        if (waitingChecks > 2) {
                            onAssigningDriver()
                        }
                    }
                }
            }
        }
    }

    override fun onClose() {
        super.onClose()
        // Reset after the base close logic, so the error fallback counts from zero again.
        waitingChecks = 0
    }

}
