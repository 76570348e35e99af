/*
 * Declares the check for whether onboarding counts as complete.
 */
package app.onboarding.completion

import app.domain.result.Result

interface IsOnboardingCompleteUseCase {
    suspend fun isOnboardingComplete(): Result
}
