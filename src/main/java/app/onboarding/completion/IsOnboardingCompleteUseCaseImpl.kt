package app.onboarding.completion

import app.businessaccount.BusinessAccountChecker
import app.domain.result.Result
import app.onboarding.completion2.StepCompletionUseCase

/**
 * Checks if onboarding is complete by checking all onboarding steps.
 *
 * By default, all steps are checked, but if the booker is a part of a business account, the steps are not required.
 */
class IsOnboardingCompleteUseCaseImpl(
    private val nameStep: StepCompletionUseCase,
    private val emailStep: StepCompletionUseCase,
    private val accountCheck: BusinessAccountChecker
) : IsOnboardingCompleteUseCase {

    override suspend fun isOnboardingComplete(): Result {
        // Business accounts skip every step check and count as complete.
        if (accountCheck.isBusinessAccount()) {
            return Result.Idle
        }

        // The name step is checked first; if it fails, the email step is never queried.
        if (!isNameStepComplete()) {
            return Result.Error()
        }

        if (!isEmailStepComplete()) {
            return Result.Error()
        }

        return Result.Idle
    }

    private suspend fun isNameStepComplete(): Boolean {
        // The when has no else branch, so a new Result subtype fails to compile here until it is
        // mapped.
        return when (nameStep.getStepCompletionResult()) {
            is Result.Idle -> true
            is Result.Error -> false
        }
    }

    private suspend fun isEmailStepComplete(): Boolean {
        return when (emailStep.getStepCompletionResult()) {
            is Result.Idle -> true
            is Result.Error -> false
        }
    }
}
