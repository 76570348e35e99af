/*
 * Builds LongWaitingViewModel for ViewModelProvider and throws for any other requested class. Its
 * constructor parameters are stored directly as properties and reused for each create call. The
 * coordinator is passed as bound method references, including callSupport, which the
 * assigning-driver factory does not pass.
 */
package app.zenrinix.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import presentation.elnovia.navigation.ElnoViaCoordinator
import app.elnovia.awaiting.LongWaitingViewModel
import app.usecase.cancel.CancelBookingUseCase
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingUseCase
import com.belronex.passengerapp.PassengerAppApplication

class WaitingConfirmationViewModelFactory(
    val application: PassengerAppApplication,
    val coordinator: ElnoViaCoordinator,
    val fetchAndUpdateCurrentBookingAsyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    val fetchAndUpdateCurrentBookingSyncUseCase: FetchAndUpdateCurrentBookingUseCase,
    val cancelBookingUseCase: CancelBookingUseCase,
    val trackAnalyticsEventUseCase: EventTracker
) : ViewModelProvider.Factory {
    /**
     * Matching uses exact class equality, so a subclass of LongWaitingViewModel falls through to
     * the exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == LongWaitingViewModel::class.java) {
            // The argument order must match the constructor. The two use cases share a type, so a
            // swap compiles unnoticed, and coordinator::end is given to two separate parameters.
            LongWaitingViewModel(
                application,
                fetchAndUpdateCurrentBookingAsyncUseCase,
                fetchAndUpdateCurrentBookingSyncUseCase,
                cancelBookingUseCase,
                coordinator::end,
                coordinator::end,
                coordinator::goToDriverDetails,
                coordinator::callSupport,
                trackAnalyticsEventUseCase
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class WaitingConfirmationViewModel")
        }
}
