/*
 * Adapts the paged booking history for the rides list by supplying the row date format and sending
 * analytics events. Fetching, paging and selection stay in HistoryListPageViewModel. The three
 * selection callbacks go straight to the base class, where onBookingItemSelected becomes its
 * suspending onItemSelectedAction.
 */
package app.history.list2

import androidx.lifecycle.viewModelScope
import app.analytics.events.BookingHistoryBookingSelected
import app.analytics.events.BookingHistoryViewed
import app.analytics.tracking.EventTracker
import app.booking.model.DomainBooking
import app.format.DateFormatter
import app.format.PriceFormatter
import app.format.StringFormatter
import app.history.usecase.bookings.BookingsUseCase
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryBookingsViewModel constructor(application: PassengerAppApplication,
                                           fetchHistoryListUseCase: BookingsUseCase,
                                           private val dateFormatter: DateFormatter,
                                           priceFormatter: PriceFormatter,
                                           capitalizeStringFormatter: StringFormatter,
                                           onItemSelected: (DomainBooking) -> Unit,
                                           onBookingSelected: (DomainBooking) -> Unit,
                                           onBookingItemSelected: suspend (DomainBooking) -> Unit,
                                           private val trackAnalyticsEventUseCase: EventTracker
) : HistoryListPageViewModel(
    application = application,
    fetchHistoryListUseCase = fetchHistoryListUseCase,
    priceFormatter = priceFormatter,
    capitalizeFormatter = capitalizeStringFormatter,
    onItemSelected = onItemSelected,
    onBookingSelected = onBookingSelected,
    onItemSelectedAction = onBookingItemSelected
) {

    override fun formatDate(booking: DomainBooking): String {
        // A booking without a pickup date gets an empty string, so its row is still built.
        return booking.pickupDate?.let { dateFormatter.format2(it) } ?: ""
    }

    override fun trackItemSelected() {
        // Tracking runs on the IO dispatcher inside viewModelScope, so the tap handler does not
        // wait for it, and the work is cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { trackAnalyticsEventUseCase.track(BookingHistoryBookingSelected) }
    }

    override fun resume() {
        // YourRidesFragment calls this from onResume, so the viewed event is sent on every resume,
        // not only on the first display.
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(BookingHistoryViewed)
        }
    }

}
