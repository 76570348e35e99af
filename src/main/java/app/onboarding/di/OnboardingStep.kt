package app.onboarding.di

import app.domain.profile.update.UpdateUserProfileUseCase
import app.logging.Logger

/**
 * The onboarding component as its activity sees it.
 */
interface OnboardingStep {
    fun logger(): Logger
    fun updateProfileUseCase(): UpdateUserProfileUseCase
}
