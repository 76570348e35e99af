/*
 * Builds the offer list view model for the booking flow. The factory holds its use cases, a
 * BookingCoordinator and an OfferViewModel, and passes them into each view model it creates. The
 * list's outcomes go out through bound method references: a selected offer goes to the
 * OfferViewModel, and a dismissal goes to the coordinator.
 */
package app.booking.offerlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.booking.offer.OfferViewModel
import booking.offers.list.OfferListViewModel
import app.navigation3.ScreenView as BookingCoordinator
import app.fleet.fetch.FleetByIdFetcher
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingoffer.SaveCurrentBookingOfferIdUseCase
import usecase.currentoffer.FetchCurrentOfferUseCase

class OfferListViewModelFactory(
    private val application: PassengerAppApplication,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val coordinator: BookingCoordinator,
    private val fetchCurrentOfferIdUseCase: FetchCurrentOfferUseCase,
    private val fetchFleetByIdUseCase: FleetByIdFetcher,
    private val saveBookingOfferUseCase: SaveCurrentBookingOfferIdUseCase,
    private val offerViewModel: OfferViewModel,
): ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this only when it has no stored instance for the key, so the
     * callbacks are bound once per created view model.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The match must be exact: a subclass or supertype of OfferListViewModel is not accepted.
        if(modelClass == OfferListViewModel::class.java)
            // The unchecked cast to T holds because the class check above matched T exactly;
            // onOfferSelected sends selections to the shared offerViewModel instance.
            return OfferListViewModel(
                application = application,
                trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                fetchFleetByIdUseCase = fetchFleetByIdUseCase,
                fetchCurrentOfferIdUseCase = fetchCurrentOfferIdUseCase,
                saveBookingOfferUseCase = saveBookingOfferUseCase,
                onOfferSelected = offerViewModel::onOfferSelected,
                onDismiss = coordinator::dismissDialog,
            ) as T
        // Any class other than OfferListViewModel ends here, so this factory can back only that
        // one view model.
        throw IllegalArgumentException("Unknown ViewModel class OfferListViewModel")
    }
}
