/*
 * Supplies OfferDateViewModel to the ViewModelProvider and wires it to the formatters, the get,
 * max-date and save booking-date use cases, and analytics. Screen actions reach the view model as
 * function references. Picking a date range, showing a date and dismissing the dialog go to
 * coordinator, and refreshing fares goes to offerViewModel. Any other requested class is rejected
 * with an exception.
 */
package app.booking.date

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.maxdate.MaxBookingDateUseCase
import app.booking.date.save.SaveBookingDateUseCase
import app.booking.offer.OfferViewModel
import app.booking.offer.date.OfferDateViewModel
import app.format.DateFormatter
import app.navigation3.ScreenView
import app.usecase.bookingdate.GetBookingDateUseCase
import com.belronex.passengerapp.PassengerAppApplication

@Suppress("UNCHECKED_CAST")
class DateViewModelFactory(
    private val application: PassengerAppApplication,
    private val coordinator: ScreenView,
    private val getBookingDateUseCase: GetBookingDateUseCase,
    private val getMaxBookingDateUseCase: MaxBookingDateUseCase,
    private val saveBookingDateUseCase: SaveBookingDateUseCase,
    private val dateFormatter: DateFormatter,
    private val timeFormatter: DateFormatter,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val offerViewModel: OfferViewModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // dateFormatter and timeFormatter have the same type, so only their argument order
            // tells them apart, and swapping them would still compile. The bound references
            // capture the coordinator and offerViewModel instances this factory holds.
            OfferDateViewModel::class.java -> OfferDateViewModel(
                application,
                dateFormatter,
                timeFormatter,
                coordinator::pickDateRange,
                coordinator::showDate,
                getBookingDateUseCase,
                getMaxBookingDateUseCase,
                saveBookingDateUseCase,
                trackAnalyticsEventUseCase,
                offerViewModel::onRefreshFares,
                coordinator::dismissDialog
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class OfferDateViewModel")
        } as T
    }
}
