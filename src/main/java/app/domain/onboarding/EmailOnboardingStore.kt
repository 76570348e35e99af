/*
 * Contract for reading and recording whether the email onboarding has been seen.
 */
package app.domain.onboarding

import app.domain.result.Result
import app.status.result.StatusResult

interface EmailOnboardingStore {
    fun getHasSeenEmailOnboarding(): StatusResult
    fun setHasSeenEmailOnboarding(hasSeen: Boolean): Result
}
