/*
 * Decides whether the email onboarding step is complete for the fetched user profile. A failed
 * profile fetch gives Result.Idle, and so does an email that passes the validator. Only an invalid
 * email consults the stored has-seen-email-onboarding status.
 */
package app.onboarding.completion2

import app.domain.onboarding.EmailOnboardingStore
import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.status.result.StatusResult
import app.validation.StringValidator

internal class EmailStepCompletionUseCase(
    private val bookingRepository: FetchUserProfileUseCase,
    private val emailValidator: StringValidator,
    private val stepStateProvider: EmailOnboardingStore
) : StepCompletionUseCase {
    override suspend fun getStepCompletionResult(): Result {
        val result = bookingRepository.fetchUserProfile()

        return if (result is Resource.Success) {
            if (emailValidator.isValid(result.data.email)) {
                Result.Idle
            } else {
                // Idle status counts as complete. Loading and Error both give a Result.Error, but
                // with different messages, so an unfinished step can be told apart from a failed
                // status lookup.
                when (stepStateProvider.getHasSeenEmailOnboarding()) {
                    is StatusResult.Idle -> Result.Idle
                    is StatusResult.Loading -> Result.Error(AppError("Step is incomplete"))
                    is StatusResult.Error -> Result.Error(AppError("Error verifying if step is complete"))
                }
            }
        } else {
            Result.Idle
        }
    }
}
