/*
 * Supplies Android's ViewModelProvider with the booking rating view model, built from the
 * formatters, validator, rating and prompt use cases and tracker held by this factory. Navigation
 * is passed as bound references to the coordinator's methods rather than as the coordinator
 * itself, so the view model reaches the coordinator only through those callbacks.
 */
package app.booking.rating.factory

import app.analytics.tracking.EventTracker
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.bookingrating.CreateBookingRatingUseCase
import app.domain.rating2.RatingPromptUseCase
import app.format.DateFormatter
import app.format.StringFormatter
import app.validation.rating.RatingValidator
import presentation.elnovia.navigation.ElnoViaCoordinator
import booking.rating.BookingRatingViewModel

import com.belronex.passengerapp.PassengerAppApplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingRatingViewModelFactory(
    val dateFormatter: DateFormatter,
    val trackAnalyticsEventUseCase: EventTracker,
    val application: PassengerAppApplication,
    val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    val createBookingRatingUseCase: CreateBookingRatingUseCase,
    val bookingRatingValidator: RatingValidator,
    val shouldRequestStoreRatingUseCase: RatingPromptUseCase,
    val stringFormatter: StringFormatter,
    val coordinator: ElnoViaCoordinator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must follow the view model's constructor
        // parameter order.
        return if (modelClass == BookingRatingViewModel::class.java)
            BookingRatingViewModel(
                application,
                fetchCurrentBookingUseCase,
                createBookingRatingUseCase,
                bookingRatingValidator,
                dateFormatter,
                trackAnalyticsEventUseCase,
                shouldRequestStoreRatingUseCase,
                stringFormatter,
                coordinator::goToStore,
                coordinator::end,
                coordinator::end
            ) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class BookingRatingViewModel")
    }
}
