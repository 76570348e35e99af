/*
 * Onboarding event handler that adds a suspending start entry point for starting the flow.
 */
package app.navigation.onboarding

import app.navigation3.EventHandler

interface OnboardingFlowCoordinator : EventHandler {
    suspend fun start()
}
