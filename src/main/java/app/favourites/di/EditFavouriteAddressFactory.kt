/*
 * Builds EditFavouriteAddressViewModel instances for ViewModelProvider from constructor-held
 * dependencies, passing FavouriteNavigator method references in as callbacks. Any other requested
 * class fails with IllegalArgumentException.
 */
package app.favourites.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.favourites.navigation.FavouriteNavigator
import app.favourites.address.EditFavouriteAddressViewModel
import c.a.c.s.d.address.FetchAddressByText
import app.domain.address3.AddressSuggestionsUseCase
import app.analytics.tracking.EventTracker
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class EditFavouriteAddressFactory(
    private val app: PassengerAppApplication,
    private val session: BookingStateSource,
    private val locationService: AddressSuggestionsUseCase,
    private val addressService: FetchAddressByText,
    private val presenter: FavouriteNavigator,
    private val analytics: EventTracker
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == EditFavouriteAddressViewModel::class.java) {
            // Arguments are positional, so their order must match the view model's constructor.
            // The same presenter::popToEditFavourite reference fills both callback slots, so
            // either callback calls the same navigator method.
            return EditFavouriteAddressViewModel(
                app,
                session,
                locationService,
                addressService,
                presenter::popToEditFavourite,
                analytics,
                presenter::popToEditFavourite,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
