package app.domain.profile.fetch

import app.domain.result.Resource
import app.domain.user.DomainUser

//this one is for retrieving the user profile
interface FetchUserProfileUseCase {
    /**
     * Returns the repository resource; forceRefresh is passed straight through to the repository.
     */
    suspend fun fetchUserProfile(forceRefresh : Boolean = false) : Resource<DomainUser>
}
