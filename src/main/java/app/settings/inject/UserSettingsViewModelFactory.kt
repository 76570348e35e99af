/*
 * Builds UserSettingsViewModel for a ViewModelProvider. It hands the view model the bookings
 * loader, the event tracker and three bound navigator references for creating, editing and
 * dismissing. Any other class throws IllegalArgumentException.
 */
package app.settings.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.domain.bookings.LoadBookingsUseCase
import app.settings.favourites.UserSettingsViewModel
import app.usersettings.navigation.UserSettingsNavigator
import com.belronex.passengerapp.PassengerAppApplication

class UserSettingsViewModelFactory(
    private val application: PassengerAppApplication,
    private val getFavouritesUseCase: LoadBookingsUseCase,
    private val navigator: UserSettingsNavigator,
    private val addFavouriteUseCase: EventTracker
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but an instance is built only when modelClass is exactly
     * UserSettingsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            UserSettingsViewModel::class.java -> UserSettingsViewModel(
                application, getFavouritesUseCase, navigator::goToCreateFavourite,
                navigator::goToEditFavourite,
                navigator::dismiss, addFavouriteUseCase
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
