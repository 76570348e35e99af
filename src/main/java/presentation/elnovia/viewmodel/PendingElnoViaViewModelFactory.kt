/*
 * Supplies the pending ElnoVia ride screen's view model through ViewModelProvider.Factory, passing
 * the booking fetch, cancel, analytics and waiting-type use cases straight through. Navigation
 * callbacks are bound as references to coordinator methods, so the view model changes screens
 * without holding a NavController. Cancellation and dismissal both map to end, and a completed
 * booking maps to ride rating.
 */
package presentation.elnovia.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.elnovia.pending.PendingElnoViaViewModel
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import c.a.c.s.d.waitingtype.GetBookingWaitingType
import com.belronex.passengerapp.PassengerAppApplication
import presentation.elnovia.navigation.ElnoViaCoordinator

/**
 * Builds only PendingElnoViaViewModel, wiring each navigation callback to a method of the
 * coordinator given here.
 */
class PendingElnoViaViewModelFactory(
    private val application: PassengerAppApplication,
    private val coordinator: ElnoViaCoordinator,
    private val fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    private val fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val getBookingWaitingTypeUseCase: GetBookingWaitingType
) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this only when it has no stored instance for the class, so each call
     * builds a new view model. The two fetch-and-update instances go into separate async and sync
     * roles and must not be swapped.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality, so even a subclass of PendingElnoViaViewModel falls through to the
        // exception.
        if (modelClass == PendingElnoViaViewModel::class.java) {
            // The cast cannot fail because the class was just checked to be
            // PendingElnoViaViewModel.
            @Suppress("UNCHECKED_CAST")
            return PendingElnoViaViewModel(
                application = application,
                fetchAndUpdateCurrentBookingAsyncUseCase = fetchAndUpdateCurrentBookingAsyncUseCase,
                fetchAndUpdateCurrentBookingSyncUseCase = fetchAndUpdateCurrentBookingSyncUseCase,
                cancelBookingUseCase = cancelBookingUseCase,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                onBookingCancelled = coordinator::end,
                onDismiss = coordinator::end,
                onDriverFound = coordinator::goToDriverDetails,
                getBookingWaitingTypeUseCase = getBookingWaitingTypeUseCase,
                onAssigningDriver = coordinator::goToAssigningDriver,
                onWaitingConfirmation = coordinator::goToWaitingConfirmation,
                onBookingComplete = coordinator::goToRideRating,
            ) as T
        }
        // Reached for every class other than PendingElnoViaViewModel.
        throw IllegalArgumentException("Unknown ViewModel class PendingElnoViaViewModel")
    }
}
