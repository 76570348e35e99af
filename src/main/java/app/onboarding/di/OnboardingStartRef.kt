/*
 * Wraps the coordinator as a suspend function value, so calling it with params, possibly null,
 * forwards them to receiver.start.
 */
package app.onboarding.di

import app.domain.model.ParcelableDomain
import app.navigation.launcher.LauncherFlowCoordinator

class OnboardingStartRef(
    private val receiver: LauncherFlowCoordinator
) : suspend (ParcelableDomain?) -> Unit {
    override suspend operator fun invoke(params: ParcelableDomain?) = receiver.start(params)
}
