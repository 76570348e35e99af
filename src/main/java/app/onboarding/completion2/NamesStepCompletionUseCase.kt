/*
 * Checks the names step by fetching the user profile and validating the first and last name
 * together. Only a successful fetch whose names the validator rejects gives Result.Error. A failed
 * fetch is reported as Result.Idle, the same as valid names.
 */
package app.onboarding.completion2

import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.result.Resource
import app.domain.result.Result
import app.validator.name.NameValidator

internal class NamesStepCompletionUseCase(
    private val bookingRepository: FetchUserProfileUseCase,
    private val namesValidator: NameValidator,
) : StepCompletionUseCase {
    override suspend fun getStepCompletionResult(): Result {
        val result = bookingRepository.fetchUserProfile()

        return if (result is Resource.Success) {
            val user = result.data

            if (namesValidator.isValidName(user.firstName, user.lastName)) {
                Result.Idle
            } else {
                Result.Error()
            }
        } else {
            Result.Idle
        }
    }
}
