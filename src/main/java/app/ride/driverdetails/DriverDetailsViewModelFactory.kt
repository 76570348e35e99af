/*
 * Creates DriverDetailsViewModel for an Android ViewModelProvider, passing in the booking,
 * cancellation and analytics collaborators held by this factory. The view model's navigation
 * callbacks are bound to methods of the one coordinator given here. Both a cancelled booking and a
 * dismissal lead to coordinator::end, and a fetched booking leads to goToRideRating.
 */
package app.ride.driverdetails

import app.analytics.tracking.EventTracker
import app.elnovia.driverdetails.DriverDetailsViewModel
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belronex.passengerapp.PassengerAppApplication
import presentation.elnovia.navigation.ElnoViaCoordinator

/**
 * The async and sync fetch use cases share one type, so which is which depends only on the order
 * the caller passes them.
 */
class DriverDetailsViewModelFactory(
    private val trackAnalyticsEventUseCase: EventTracker,
    private val application: PassengerAppApplication,
    private val fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    private val fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val coordinator: ElnoViaCoordinator
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast is sound because the branch runs only when T is DriverDetailsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class comparison sends subclasses and every other ViewModel to the throw
        // below.
        if (modelClass == DriverDetailsViewModel::class.java) {
            // Bound references such as coordinator::end mean the view model drives this factory's
            // coordinator instance rather than one of its own.
            return DriverDetailsViewModel(
                application = application,
                fetchAndUpdateCurrentBookingAsyncUseCase = fetchAndUpdateCurrentBookingAsyncUseCase,
                fetchAndUpdateCurrentBookingSyncUseCase = fetchAndUpdateCurrentBookingSyncUseCase,
                cancelBookingUseCase = cancelBookingUseCase,
                onBookingCancelled = coordinator::end,
                onDismiss = coordinator::end,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                onBookingFetched = coordinator::goToRideRating,
                goToCall = coordinator::goToCall
            ) as T
        }
        // The message is fixed text and does not include the requested modelClass.
        throw IllegalArgumentException("Unknown ViewModel class DriverDetailsViewModel")
    }
}
