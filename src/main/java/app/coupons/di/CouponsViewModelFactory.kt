/*
 * Builds the coupons screen's ViewModel from the application, booking-state source and navigator
 * it holds; the lifecycle provider calls create with the requested class, and only
 * CouponsViewModel is built.
 */
package app.coupons.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.coupons.navigation.CouponsNavigator
import app.coupons.viewmodel.CouponsViewModel
import app.navigation3.start
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

/**
 * Use a custom `ViewModelFactory` because the `ViewModel` has a non-empty constructor (i.e.
 * requires constructor arguments for injection).
 */
class CouponsViewModelFactory(
    private val application: PassengerAppApplication,
    private val navigationParamsUseCase: BookingStateSource,
    private val couponsNavigator: CouponsNavigator
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == CouponsViewModel::class.java) {
            // The navigator's start extension is bound as onEvent, so the ViewModel's events reach
            // couponsNavigator through it.
            return CouponsViewModel(
                application = application,
                getNavigationParamsUseCase = navigationParamsUseCase,
                onEvent = couponsNavigator::start
            ) as T
        }
        // Any other class fails here, so this factory must only be asked for CouponsViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
