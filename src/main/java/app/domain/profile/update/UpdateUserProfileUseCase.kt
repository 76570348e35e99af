package app.domain.profile.update

import app.domain.result.Result
import app.domain.user.DomainUser

//update the user profile
interface UpdateUserProfileUseCase {
    /**
     * Returns an Error result when the name fails validation; [selectedLanguage] goes with the update as its
     * language.
     */
    suspend fun updateUserProfile(userProfile: DomainUser, selectedLanguage: String? = null) : Result
}
