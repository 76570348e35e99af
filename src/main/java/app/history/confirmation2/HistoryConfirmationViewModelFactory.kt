/*
 * Gives a ViewModelProvider a HistoryConfirmationViewModel built from injected dependencies, and
 * throws IllegalArgumentException for any other requested class. The coordinator is not passed
 * whole: only its navigateUp and callSupport functions go in, as bound references, so the view
 * model reaches just those two actions.
 */
package app.history.confirmation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.format.DateFormatter
import app.history.confirmation.HistoryConfirmationViewModel
import app.history.navigation.HistoryCoordinator
import app.history.usecase.details.BookingDetailsRepository
import app.usecase.cancel.CancelBookingUseCase
import com.belronex.passengerapp.PassengerAppApplication

class HistoryConfirmationViewModelFactory(
    private val application: PassengerAppApplication,
    private val dateFormatter: DateFormatter,
    private val coordinator: HistoryCoordinator,
    private val historyRepository: BookingDetailsRepository,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val eventTracker: EventTracker
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        HistoryConfirmationViewModel::class.java -> {
            // The unchecked cast to T holds because this branch runs only when modelClass equals
            // HistoryConfirmationViewModel's class.
            HistoryConfirmationViewModel(
                application,
                cancelBookingUseCase,
                coordinator::navigateUp,
                coordinator::callSupport,
                dateFormatter,
                historyRepository,
                eventTracker
            ) as T
        }
        else -> throw IllegalArgumentException("Unknown ViewModel class HistoryConfirmationViewModel")
    }
}
