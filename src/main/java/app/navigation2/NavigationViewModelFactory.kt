/*
 * Creates NavigationViewModel for a ViewModelProvider from the application, booking state source,
 * event tracker and launcher coordinator; a request for any other class throws
 * IllegalArgumentException.
 */
package app.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.navigation.NavigationViewModel
import app.navigation.launcher.LauncherFlowCoordinator
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class NavigationViewModelFactory(
    private val application: PassengerAppApplication,
    private val bookingStateSource: BookingStateSource,
    private val eventTracker: EventTracker,
    private val launcherFlowCoordinator: LauncherFlowCoordinator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            NavigationViewModel::class.java -> {
                // The launcher coordinator goes in as the bound function reference start, so
                // through it the view model can only start the launcher flow and cannot reach the
                // coordinator's other members.
                NavigationViewModel(
                    application,
                    bookingStateSource,
                    launcherFlowCoordinator::start,
                    eventTracker
                ) as T
            }

            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
