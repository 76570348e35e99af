/*
 * Builds AddFavouriteAddressViewModel instances for ViewModelProvider from the same kinds of
 * dependencies as EditFavouriteAddressFactory, but with different navigator callbacks. Any other
 * requested class fails with IllegalArgumentException.
 */
package app.favourites.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.favourites.navigation.FavouriteNavigator
import app.favourites.address.AddFavouriteAddressViewModel
import c.a.c.s.d.address.FetchAddressByText
import app.domain.address3.AddressSuggestionsUseCase
import app.analytics.tracking.EventTracker
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class FavouriteAddressFactory(
    private val app: PassengerAppApplication,
    private val session: BookingStateSource,
    private val locationService: AddressSuggestionsUseCase,
    private val addressService: FetchAddressByText,
    private val presenter: FavouriteNavigator,
    private val analytics: EventTracker,
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == AddFavouriteAddressViewModel::class.java) {
            // The two callbacks are positional: the fifth argument is presenter::dismiss and the
            // seventh is presenter::navigateToConfirmFavourite. If their function types match,
            // swapping them would still compile but swap the navigation each one triggers.
            return AddFavouriteAddressViewModel(
                app,
                session,
                locationService,
                addressService,
                presenter::dismiss,
                analytics,
                presenter::navigateToConfirmFavourite,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
