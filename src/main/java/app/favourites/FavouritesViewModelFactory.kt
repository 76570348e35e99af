/*
 * Builds the favourites strip view model for the lifecycle provider. It hands the view model the
 * application, the bookings loader and a bound navigation callback, and rejects any other
 * requested class.
 */
package app.favourites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.domain.bookings.LoadBookingsUseCase
import app.navigation3.ScreenView
import com.belronex.passengerapp.PassengerAppApplication
import favourites.strip.FavouritesStripViewModel

@Suppress("unchecked_cast")
class FavouritesViewModelFactory(
    private val application: PassengerAppApplication,
    private val fetchFavouritesUseCase: LoadBookingsUseCase,
    private val coordinator: ScreenView
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == FavouritesStripViewModel::class.java) {
            // The coordinator's goToCreateFavourite is passed as a bound reference, so the view
            // model calls back into this same coordinator instance for that navigation.
            return FavouritesStripViewModel(
                application,
                fetchFavouritesUseCase,
                coordinator::goToCreateFavourite
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.canonicalName}")
    }
}
