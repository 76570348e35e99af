/*
 * Builds FavouritesViewModel instances for ViewModelProvider, turning the view model's events into
 * FavouriteNavigator.handleEvent calls. Any other requested class fails with
 * IllegalArgumentException.
 */
package app.favourites.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.domain.model.ParcelableDomain
import app.favourites.navigation.FavouriteNavigator
import app.favourites.ui.FavouritesViewModel
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class FavouritesViewModelFactory(
    private val app: PassengerAppApplication,
    private val session: BookingStateSource,
    private val presenter: FavouriteNavigator
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == FavouritesViewModel::class.java) {
            // A null event is replaced by a new ParcelableDomain.CreateFavourite, so handleEvent
            // never receives null from this callback.
            return FavouritesViewModel(
                app,
                session,
                { presenter.handleEvent(it ?: ParcelableDomain.CreateFavourite()) }
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
