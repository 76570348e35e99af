/*
 * Builds AddressViewModel instances for a ViewModelProvider from the dependencies given to this
 * factory's constructor. Two coordinator methods are passed as bound function references, so the
 * view model navigates only by calling those callbacks. Any other requested class throws
 * IllegalArgumentException.
 */
package app.booking.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.address2.AddressViewModel
import c.a.c.s.d.address.FetchAddressByText
import app.domain.address3.AddressSuggestionsUseCase
import app.analytics.tracking.EventTracker
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.favourites.create.CreateFavouriteUseCase
import app.usecase.settings.SettingsUseCase
import app.booking.store.RatingSubmitter
import app.navigation3.ScreenView
import com.belronex.passengerapp.PassengerAppApplication

class AddressViewModelFactory(
    val trackAnalyticsEventUseCase: EventTracker,
    val application: PassengerAppApplication,
    val fetchAddressSuggestionsUseCase: AddressSuggestionsUseCase,
    val fetchAddressSuggestionDetailsUseCase: FetchAddressByText,
    val fetchRecentsUseCase: SettingsUseCase,
    val coordinator: ScreenView,
    val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    val updateCurrentBookingUseCase: RatingSubmitter,
    val createFavouriteUseCase: CreateFavouriteUseCase
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked for the compiler, but it cannot fail at runtime: the branch runs
     * only when modelClass is AddressViewModel's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class objects are compared by equality, so only the exact AddressViewModel class
        // matches; a subclass or any other class falls through to the exception.
        return when (modelClass) {
            // The arguments are positional, so their order must follow AddressViewModel's
            // constructor.
            AddressViewModel::class.java -> AddressViewModel(
                application,
                fetchAddressSuggestionsUseCase,
                fetchAddressSuggestionDetailsUseCase,
                fetchRecentsUseCase,
                fetchCurrentBookingUseCase,
                updateCurrentBookingUseCase,
                createFavouriteUseCase,
                coordinator::goToOfferScreenFromAddress,
                coordinator::onBackFromAddressesPressed,
                trackAnalyticsEventUseCase
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class AddressViewModel")
        }
    }
}
