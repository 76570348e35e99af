/*
 * Creates CallDriverViewModel for an Android ViewModelProvider from the booking fetch use case,
 * analytics tracker and application held here. The view model's three actions are bound to the
 * coordinator: support calls, driver call actions and navigating up on dismissal.
 */
package app.ride.ridetrackingcall

import app.analytics.tracking.EventTracker
import app.booking.repository2.FetchCurrentBookingUseCase
import app.elnovia.driverdetails.call.CallDriverViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belronex.passengerapp.PassengerAppApplication
import presentation.elnovia.navigation.ElnoViaCoordinator

class ElnoViaCallViewModelFactory(
    private val application: PassengerAppApplication,
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val coordinator: ElnoViaCoordinator
) : ViewModelProvider.Factory {

    /**
     * The cast is sound because it is reached only when T is CallDriverViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact match builds the view model, so any other class falls through to the
        // exception.
        if (modelClass == CallDriverViewModel::class.java) {
            return CallDriverViewModel(
                application = application,
                fetchCurrentBookingUseCase = fetchCurrentBookingUseCase,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                onCallSupport = coordinator::callSupport,
                onCallDriver = coordinator::createDriverCallAction,
                onDismiss = coordinator::navigateUp
            ) as T
        }
        // The message is constant text and does not report the requested modelClass.
        throw IllegalArgumentException("Unknown ViewModel class ElnoViaCallViewModel")
    }
}
