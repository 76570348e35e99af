/*
 * Creates the booking details view model for ViewModelProvider. It hands over the application plus
 * a details fetcher, three formatters and an analytics tracker, all supplied when the factory is
 * built.
 */
package app.history.di.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.format.DateFormatter
import app.format.PriceFormatter
import app.format.StringFormatter
import app.history.usecase.details.BookingDetailsRepository
import com.belronex.passengerapp.PassengerAppApplication
import passenger.history.details.HistoryDetailsViewModel

internal class HistoryDetailsViewModelFactory(
    private val api: PriceFormatter?,
    private val detailsUseCase: EventTracker?,
    private val analytics: DateFormatter?,
    private val app: PassengerAppApplication,
    private val repository: BookingDetailsRepository?,
    private val resources: StringFormatter?
):  ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == HistoryDetailsViewModel::class.java) {
            // Each nullable dependency is force-unwrapped, so it must be non-null when this view
            // model is requested, or creation throws NullPointerException. Arguments are matched
            // by type: api is the price formatter, resources the string formatter, detailsUseCase
            // the tracker and analytics the date formatter.
            return HistoryDetailsViewModel(
                application = app,
                fetchHistoryDetailsUseCase = repository!!,
                historyPriceFormatter = api!!,
                capitalizeStringFormatter = resources!!,
                trackAnalyticsEventUseCase = detailsUseCase!!,
                dateTimeFormatter = analytics!!
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class HistoryDetailsViewModel")
    }
}
