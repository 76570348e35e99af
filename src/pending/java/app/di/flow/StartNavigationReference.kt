package app.di.flow

import app.domain.model.DomainNavigationParams
import app.navigation.launcher.LauncherFlowCoordinator

/**
 * Suspends until the launcher flow start returns, passing its result through.
 */
class StartNavigationReference(private val launcherFlowCoordinator: LauncherFlowCoordinator) {
    suspend operator fun invoke(params: DomainNavigationParams) =
        launcherFlowCoordinator.start(params)
}
