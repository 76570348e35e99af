package app.navigation.launcher

import app.domain.model.ParcelableDomain
import app.navigation3.EventHandler

/**
 * Back stack root for the launcher flow.
 *
 * Responsible for determining the initial destination on app startup based on
 * auth state and onboarding status.
 */
interface LauncherFlowCoordinator : EventHandler {
    suspend fun start(params: ParcelableDomain? = null)
}
