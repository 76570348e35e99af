/*
 * Creates the bookings list view model for ViewModelProvider from a bookings use case, formatters
 * and an analytics tracker. Its three selection callbacks are routed to coordinator navigation
 * methods. Which bookings the list shows depends on the BookingsUseCase implementation passed in.
 */
package app.history.di.listbookings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.format.DateFormatter
import app.format.PriceFormatter
import app.format.StringFormatter
import app.history.list2.HistoryBookingsViewModel
import app.history.navigation.HistoryCoordinator
import app.history.usecase.bookings.BookingsUseCase
import com.belronex.passengerapp.PassengerAppApplication

internal class HistoryListBookingsViewModelFactory(
    private val bookingsUseCase : BookingsUseCase?,
    private val coordinator: HistoryCoordinator,
    private val analytics : DateFormatter?,
    private val api: PriceFormatter?,
    private val useCase: EventTracker?,
    private val application : PassengerAppApplication,
    private val resources: StringFormatter?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == HistoryBookingsViewModel::class.java) {
            // Nullable dependencies are force-unwrapped, so a missing one fails here with
            // NullPointerException. Arguments are matched by type: analytics is the date
            // formatter, api the price formatter and useCase the tracker. The callbacks are bound
            // method references, so they navigate through this factory's coordinator instance.
            return HistoryBookingsViewModel(
                application = application,
                fetchHistoryListUseCase = bookingsUseCase!!,
                dateFormatter = analytics!!,
                priceFormatter = api!!,
                capitalizeStringFormatter = resources!!,
                onItemSelected = coordinator::goToHistoryDetails,
                onBookingSelected = coordinator::goToHistoryConfirmation,
                onBookingItemSelected = coordinator::goToElnoVia,
                trackAnalyticsEventUseCase = useCase!!
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class HistoryListBookingsViewModel")
        }
    }
}
