/*
 * Wraps LauncherFlowCoordinator.start as a suspend function value, so the launch flow can be
 * passed around without the coordinator type.
 */
package app.di.flow

import app.domain.model.ParcelableDomain
import app.navigation.launcher.LauncherFlowCoordinator

class StartNavigationReference(private val launcherFlowCoordinator: LauncherFlowCoordinator) :
    suspend (ParcelableDomain?) -> Unit {
    override suspend operator fun invoke(params: ParcelableDomain?) =
        launcherFlowCoordinator.start(params)
}
