/*
 * Supplies DriversAroundMeViewModelImpl to ViewModelProvider, built with the application and use
 * case given here; any other requested class throws IllegalArgumentException.
 */
package app.pickup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.usecase.availablejobs.AvailableJobsUseCase
import com.belronex.passengerapp.PassengerAppApplication

class DriversAroundMeViewModelFactory(
    private val application: PassengerAppApplication,
    private val fetchDriversAroundMeUseCase: AvailableJobsUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class match only, so a subclass is rejected; this match is what makes the
        // unchecked cast below hold.
        if (modelClass == DriversAroundMeViewModelImpl::class.java) {
            @Suppress("UNCHECKED_CAST")
            return DriversAroundMeViewModelImpl(application, fetchDriversAroundMeUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class DriversAroundMeViewModel")
    }

}
