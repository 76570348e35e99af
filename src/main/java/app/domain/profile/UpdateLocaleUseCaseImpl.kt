/*
 * Changes the user's locale by fetching the profile, setting its locale and passing that same
 * object to the profile update, whose result is returned. A failed fetch returns an error with no
 * update attempted.
 */
package app.domain.profile

import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.profile.update.UpdateUserProfileUseCase
import app.domain.result.Resource
import app.domain.result.Result
import java.util.Locale

class UpdateLocaleUseCaseImpl(
    private val localeSettings: FetchUserProfileUseCase,
    private val profileRepository: UpdateUserProfileUseCase
) : UpdateLocaleUseCase {
    override suspend fun updateLocale(locale: Locale): Result {
        //Get current profile
        val user = when (val currentProfile = localeSettings.fetchUserProfile()) {
            is Resource.Success -> currentProfile.data
            is Resource.Error -> return Result.Error()
        }
        user.locale = locale
        // Update the profile
        return profileRepository.updateUserProfile(user)
    }

}
