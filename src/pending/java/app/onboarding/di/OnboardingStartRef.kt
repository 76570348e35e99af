package app.onboarding.di

import app.domain.model.DomainNavigationParams
import app.navigation.launcher.LauncherFlowCoordinator

/**
 * Adapts the launcher coordinator into a callable start step.
 */
class OnboardingStartRef(
    private val receiver: LauncherFlowCoordinator
) {
    /**
     * Suspends until the coordinator's start returns for these params.
     */
    suspend operator fun invoke(params: DomainNavigationParams) = receiver.start(params)
}
