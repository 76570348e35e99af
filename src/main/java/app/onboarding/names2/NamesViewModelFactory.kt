/*
 * Builds the onboarding names ViewModel from the tracker, application, coordinator, profile update
 * use case and name validator; create returns it only when asked for NamesViewModel and throws
 * otherwise.
 */
package app.onboarding.names2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.domain.profile.update.UpdateUserProfileUseCase
import app.navigation.onboarding.OnboardingFlowCoordinator
import app.onboarding.names.NamesViewModel
import app.validator.name.NameValidator
import com.belronex.passengerapp.PassengerAppApplication

/**
 * Fields map onto the ViewModel's parameters by role: nameValidator becomes namesValidator and
 * eventTracker becomes trackAnalyticsEventUseCase.
 */
class NamesViewModelFactory(
    private val eventTracker: EventTracker,
    private val application: PassengerAppApplication,
    private val coordinator: OnboardingFlowCoordinator,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val nameValidator: NameValidator
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match builds the ViewModel; a subclass of NamesViewModel would fall
        // through to the throw.
        if (modelClass == NamesViewModel::class.java) {
            // Saved names hand back to the coordinator, which picks the next step.
            return NamesViewModel(
                application = application,
                namesValidator = nameValidator,
                updateUserProfileUseCase = updateUserProfileUseCase,
                trackAnalyticsEventUseCase = eventTracker,
                onNamesSaved = coordinator::start
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class NamesViewModel")
    }
}
