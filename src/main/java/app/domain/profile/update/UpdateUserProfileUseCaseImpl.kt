/*
 * Updates the user profile only after its first and last names pass the name validator. A failing
 * pair returns an Error with a fixed message and never reaches the repository; otherwise the
 * repository's result is returned as is.
 */
package app.domain.profile.update

import app.domain.result.Result
import app.domain.user.DomainUser
import app.domain.user2.UserRepository
import app.error.AppError
import app.validator.name.NameValidator

class UpdateUserProfileUseCaseImpl (
    private val validator: NameValidator,
    private val repository: UserRepository
): UpdateUserProfileUseCase {
    override suspend  fun updateUserProfile(userProfile : DomainUser, selectedLanguage : String?): Result {
        if(!validator.isValidName(userProfile.firstName, userProfile.lastName)){
            return Result.Error(AppError(
                message = "Error validating user first name and last name"
            ))
        }

        // The language is sent alongside the user.
        return repository.updateUserProfile(domainUser = userProfile, language = selectedLanguage)
    }
}
