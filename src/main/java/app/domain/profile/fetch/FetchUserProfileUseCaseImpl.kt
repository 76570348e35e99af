/*
 * Fetches the user profile from the repository, optionally forcing a refresh. On success it passes
 * the loaded user to the tracker's setUserId, then returns the repository result unchanged.
 */
package app.domain.profile.fetch

import app.analytics.Tracker
import app.domain.result.Resource
import app.domain.user.DomainUser
import app.domain.user2.UserRepository

// retrive user profile
class FetchUserProfileUseCaseImpl (
    private val repository: UserRepository,
    private val profileMapper : Tracker
): FetchUserProfileUseCase {
    override suspend fun fetchUserProfile(forceRefresh: Boolean) : Resource<DomainUser> {
        val userProfile = repository.getUserProfile(forceRefresh = forceRefresh)
        if(userProfile is Resource.Success){
            profileMapper.setUserId(userProfile.data)
        }

        return userProfile
    }
}
