/*
 * Builds the history view model for the lifecycle library's ViewModelProvider, passing in the
 * application, the booking state source and the coordinator's event handler as the dismiss action.
 */
package app.history.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.history.navigation.HistoryCoordinator
import app.history.toolbar.HistoryViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class HistoryViewModelFactory(
    private val application: PassengerAppApplication,
    private val session: BookingStateSource?,
    private val coordinator: HistoryCoordinator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == HistoryViewModel::class.java) {
            // The session is force-unwrapped here, so a null source fails with
            // NullPointerException only when this view model is requested.
            return HistoryViewModel(
                application = application, getNavigationParamsUseCase = session!!, dismissAction = coordinator::handleEvent
            ) as T
        }

        // Every other class is rejected, so this factory serves only one type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
