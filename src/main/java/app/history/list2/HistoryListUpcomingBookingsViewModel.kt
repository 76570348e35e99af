/*
 * Plugs the upcoming-bookings page into the shared history page model, passing the fetch use case,
 * formatters and selection callbacks straight to the base class. It adds the pickup-date text
 * shown for each row and two analytics events, one for a selected row and one for the page being
 * viewed.
 */
package app.history.list2

import androidx.lifecycle.viewModelScope
import app.analytics.events.BookingHistoryPrebookingSelected
import app.analytics.events.BookingHistoryPrebookingsViewed
import app.analytics.tracking.EventTracker
import app.booking.model.DomainBooking
import app.format.DateFormatter
import app.format.PriceFormatter
import app.format.StringFormatter
import app.history.usecase.bookings.BookingsUseCase
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryListUpcomingBookingsViewModel(application: PassengerAppApplication,
		fetchHistoryListUseCase: BookingsUseCase,
		private val dateFormatter: DateFormatter,
		priceFormatter: PriceFormatter,
		capitalizeStringFormatter: StringFormatter,
		onItemSelected: (item: DomainBooking) -> Unit,
		onBookingSelected: (item: DomainBooking) -> Unit,
		onSelectionChanged: suspend (item: DomainBooking) -> Unit,
		private val trackAnalyticsEventUseCase: EventTracker
) : HistoryListPageViewModel(application, fetchHistoryListUseCase, priceFormatter, capitalizeStringFormatter, onItemSelected, onBookingSelected, onSelectionChanged) {

	override fun formatDate(item: DomainBooking): String {
		// A booking without a pickup date gets an empty string rather than a formatted date.
		return item.pickupDate?.let { dateFormatter.format2(it) } ?: ""
	}

	override fun trackItemSelected() {
		viewModelScope.launch(Dispatchers.IO) {
			trackAnalyticsEventUseCase.track(BookingHistoryPrebookingSelected)
		}
	}

	override fun refresh() {
		// Refreshing here sends the prebookings-viewed event on the IO dispatcher, so the tracker
		// call stays off the main thread.
		viewModelScope.launch(Dispatchers.IO) {
			trackAnalyticsEventUseCase.track(BookingHistoryPrebookingsViewed)
		}
	}
}
