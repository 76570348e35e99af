/*
 * Builds UserSettingsNavViewModel for a ViewModelProvider, giving it the application, the
 * BookingStateSource and the navigator's handleEvent as its event callback. Any other requested
 * class throws IllegalArgumentException.
 */
package app.settings.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.usersettings.navigation.UserSettingsNavigator
import app.usersettings.viewmodel.UserSettingsNavViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class NavViewModelFactory(
    private val application: PassengerAppApplication,
    private val getNavigationParamsUseCase: BookingStateSource,
    private val navigator: UserSettingsNavigator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // navigator::handleEvent is a bound reference, so events go to the navigator instance
            // this factory holds.
            UserSettingsNavViewModel::class.java -> UserSettingsNavViewModel(
                application,
                getNavigationParamsUseCase,
                navigator::handleEvent
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
