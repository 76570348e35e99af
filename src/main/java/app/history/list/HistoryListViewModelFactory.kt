/*
 * Supplies the history list's only supported view model, built from the bookings use case, the
 * formatters, the tracker and the application. The coordinator's navigation methods are passed in
 * as callbacks. Asking for any other class ends in IllegalArgumentException.
 */
package app.history.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.format.DateFormatter
import app.format.PriceFormatter
import app.format.StringFormatter
import app.history.list2.HistoryListUpcomingBookingsViewModel
import app.history.navigation.HistoryCoordinator
import app.history.usecase.bookings.BookingsUseCase
import com.belronex.passengerapp.PassengerAppApplication

internal class HistoryListViewModelFactory(
    private val dependencies: BookingsUseCase,
    private val coordinator: HistoryCoordinator,
    private val dateFormatter: DateFormatter,
    private val resources: PriceFormatter,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val application: PassengerAppApplication,
    private val sessionStore: StringFormatter,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because a value is returned only when modelClass is exactly
     * HistoryListUpcomingBookingsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == HistoryListUpcomingBookingsViewModel::class.java) {
            // The method references are bound to this coordinator instance, so the view model
            // reaches details, confirmation and goToElnoVia only through these callbacks.
            HistoryListUpcomingBookingsViewModel(
                application,
                dependencies,
                dateFormatter,
                resources,
                sessionStore,
                coordinator::goToHistoryDetails,
                coordinator::goToHistoryConfirmation,
                coordinator::goToElnoVia,
                trackAnalyticsEventUseCase
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class HistoryListUpcomingBookingsViewModel")
        }
}
