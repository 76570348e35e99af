/*
 * Validates a new email, loads the current user profile, sets the validated email on it and saves
 * it with the device's language tag. If validation or profile loading fails, a plain error Result
 * is returned and the updater is never called.
 */
package app.usecase.updateemail

import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.profile.update.UpdateUserProfileUseCase
import app.domain.result.Resource
import app.domain.result.Result
import payment.input.TextValidator
import java.util.Locale

internal class UpdateEmailUseCaseImpl(
    private val emailValidator: TextValidator,
    private val remoteRepository: FetchUserProfileUseCase,
    private val sessionUpdater: UpdateUserProfileUseCase
) : UpdateEmailUseCase {

    override suspend fun updateEmail(email: String?): Result {
        // The default locale's language tag, such as en-GB, is read once and sent with the profile
        // update.
        val language = Locale.getDefault().toLanguageTag()
        return when (val validationResult = emailValidator.validateInput(input = email)) {
            is Resource.Success -> {
                when (val cachedUser = remoteRepository.fetchUserProfile()) {
                    is Resource.Success -> {
                        // The fetched profile is changed in place, so the validator's output, not
                        // the raw input, is what gets saved.
                        cachedUser.data.apply {
                            this.email = validationResult.data
                        }
                        // The updater's Result is returned as the result of this call.
                        sessionUpdater.updateUserProfile(
                            userProfile = cachedUser.data,
                            selectedLanguage = language
                        )
                    }

                    is Resource.Error -> Result.Error()
                }
            }

            // Email is not valid
            is Resource.Error -> Result.Error()
        }
    }
}
