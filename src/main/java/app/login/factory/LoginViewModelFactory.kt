/*
 * Builds LoginViewModel for a ViewModelProvider. It passes in the injected use cases, the
 * application and the coordinator's onLoginComplete as the completion callback. It rejects any
 * other requested class with IllegalArgumentException.
 */
package app.login.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.domain.firstinstall.FirstInstallPromptRepository
import app.domain.flag.SuspendValueSource
import app.analytics.tracking.EventTracker
import app.login.coordinator.LoginCoordinator
import app.login.presentation.LoginViewModel
import usecase.bookingstate.BookingStateSource
import c.a.c.s.d.firstinstall.IsFirstInstallationPromptRequiredUseCase
import app.usecase.login.LoginUseCase
import com.belronex.passengerapp.PassengerAppApplication

class LoginViewModelFactory(
    private val isPersonalLoginEnabledUseCase: SuspendValueSource<Boolean>,
    private val isBusinessLoginEnabledUseCase: SuspendValueSource<Boolean>,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val application: PassengerAppApplication,
    private val loginUseCase: LoginUseCase,
    private val isFirstInstallationPromptRequiredUseCase: IsFirstInstallationPromptRequiredUseCase,
    private val hasSeenFirstInstallPromptSharedPrefsUseCase: FirstInstallPromptRepository,
    private val getNavigationParamsUseCase: BookingStateSource,
    private val coordinator: LoginCoordinator
) : ViewModelProvider.Factory {
    /**
     * The class is matched exactly, so a subclass of LoginViewModel falls to the error branch. The
     * unchecked cast to T holds because the only branch that returns builds exactly that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // The arguments are positional and follow LoginViewModel's constructor order. The two
            // Boolean sources have the same type, so swapping them would still compile.
            LoginViewModel::class.java -> LoginViewModel(
                application,
                loginUseCase,
                coordinator::onLoginComplete,
                isFirstInstallationPromptRequiredUseCase,
                hasSeenFirstInstallPromptSharedPrefsUseCase,
                isPersonalLoginEnabledUseCase,
                isBusinessLoginEnabledUseCase,
                getNavigationParamsUseCase,
                trackAnalyticsEventUseCase
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
}
