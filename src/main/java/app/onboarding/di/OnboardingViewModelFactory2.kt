/*
 * Builds the onboarding ViewModel from the application, booking-state source and flow coordinator
 * it holds; create checks the requested class and wires the coordinator's start into onNavigate.
 */
package app.onboarding.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.onboarding.OnboardingFlowCoordinator
import app.onboarding.navigation.OnboardingViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

/**
 * Use a custom `ViewModelFactory` because the `ViewModel` has a non-empty constructor (i.e.
 * requires constructor arguments for injection).
 */
class OnboardingViewModelFactory2(
    private val application: PassengerAppApplication,
    private val navigationParamsUseCase: BookingStateSource,
    private val onboardingFlowCoordinator: OnboardingFlowCoordinator
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == OnboardingViewModel::class.java) {
            // The lambda calls start with no arguments, so no value from the ViewModel reaches the
            // coordinator.
            return OnboardingViewModel(
                application = application,
                getNavigationParamsUseCase = navigationParamsUseCase,
                onNavigate = { onboardingFlowCoordinator.start() }
            ) as T
        }
        // Requests for any other class fail here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
