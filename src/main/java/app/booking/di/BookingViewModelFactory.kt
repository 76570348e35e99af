/*
 * Creates BookingViewModel instances for a ViewModelProvider from the dependencies given to this
 * factory's constructor, and throws IllegalArgumentException for any other requested class. Four
 * coordinator methods (goToAddress, start, goToElnoVia and goToDelivery) are passed as bound
 * function references, so the view model navigates only through those callbacks.
 * driversAroundMeViewModel is handed in from outside and forwarded as is; this factory does not
 * create it.
 */
package app.booking.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.usecase.currentbooking.cached.CachedCurrentBookingSource
import app.booking.coordinates.FetchCurrentCoordinates
import app.booking.eta.GetEtaUseCase
import app.booking.map.BookingViewModel
import app.pickup.DriversAroundMeContract
import app.analytics.tracking.EventTracker
import c.a.c.s.d.coordinates.FetchAddressForCoordinates
import app.booking.repository2.FetchCurrentBookingUseCase
import app.usecase.state.BooleanStateUseCase
import c.a.c.s.d.fetchbookinginprogress.FetchBookingInProgressUseCase
import app.booking.store.RatingSubmitter
import app.navigation3.ScreenView
import com.belronex.passengerapp.PassengerAppApplication

class BookingViewModelFactory(
    val trackAnalyticsEventUseCase: EventTracker,
    val application: PassengerAppApplication,
    val fetchBookingInProgressUseCase: FetchBookingInProgressUseCase,
    val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    val updateCurrentBookingUseCase: RatingSubmitter,
    val clearCurrentBookingUseCase: CachedCurrentBookingSource,
    val fetchCurrentCoordinatesUseCase: FetchCurrentCoordinates,
    val fetchAddressForCoordinatesUseCase: FetchAddressForCoordinates,
    val shouldShowDeliveryChipUseCase: BooleanStateUseCase,
    val getEtaUseCase: GetEtaUseCase,
    val coordinator: ScreenView,
    val driversAroundMeViewModel: DriversAroundMeContract,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked for the compiler, but it holds at runtime because this branch
     * runs only for BookingViewModel's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses Class equality, so a subclass of BookingViewModel is not accepted and
        // reaches the exception branch.
        return when (modelClass) {
            // The arguments are positional and must follow BookingViewModel's constructor order.
            // If two neighbouring parameters share a type, such as two callbacks with the same
            // signature, swapping them still compiles.
            BookingViewModel::class.java ->
                BookingViewModel(
                    application,
                    driversAroundMeViewModel,
                    fetchBookingInProgressUseCase,
                    fetchCurrentBookingUseCase,
                    updateCurrentBookingUseCase,
                    clearCurrentBookingUseCase,
                    fetchCurrentCoordinatesUseCase,
                    fetchAddressForCoordinatesUseCase,
                    shouldShowDeliveryChipUseCase,
                    getEtaUseCase,
                    coordinator::goToAddress,
                    coordinator::start,
                    coordinator::goToElnoVia,
                    coordinator::goToDelivery,
                    trackAnalyticsEventUseCase
                ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class BookingViewModel")
        }
    }
}
