/*
 * Builds the email onboarding ViewModel from six dependencies held by the factory; create matches
 * the requested class, passes each dependency under the ViewModel's parameter name and fails for
 * any other class.
 */
package app.onboarding.email2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.domain.onboarding.EmailOnboardingStore
import app.navigation.onboarding.OnboardingFlowCoordinator
import app.onboarding.email.EmailOnboardingViewModel
import app.usecase.updateemail.UpdateEmailUseCase
import com.belronex.passengerapp.PassengerAppApplication
import payment.input.TextValidator

/**
 * The tracker, held as sessionStore, becomes the ViewModel's trackAnalyticsEventUseCase.
 */
class EmailOnboardingViewModelFactory(
    private val sessionStore : EventTracker,
    private val application: PassengerAppApplication,
    private val getValidatedEmailUseCase: TextValidator,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val coordinator: OnboardingFlowCoordinator,
    private val emailOnboardingStore: EmailOnboardingStore
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == EmailOnboardingViewModel::class.java) {
            // The email store fills onboardingEmailSeenUseCase, and coordinator::start is bound as
            // onEmailSaved, so calls to onEmailSaved reach the coordinator's start.
            return EmailOnboardingViewModel(
                application = application,
                getValidatedEmailUseCase = getValidatedEmailUseCase,
                updateEmailUseCase = updateEmailUseCase,
                onboardingEmailSeenUseCase = emailOnboardingStore,
                trackAnalyticsEventUseCase = sessionStore,
                onEmailSaved = coordinator::start
            ) as T
        }
        // The message names the one class this factory can build.
        throw IllegalArgumentException("Unknown ViewModel class EmailOnboardingViewModel")
    }
}
