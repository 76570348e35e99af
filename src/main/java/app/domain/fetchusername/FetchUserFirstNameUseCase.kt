/*
 * Fetches the user profile and narrows it to the first name. Any profile error is replaced with a
 * fixed fetch-name error, so the original cause is not passed on.
 */
package app.domain.fetchusername

import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.result.Resource
import app.error.AppError

public class FetchUserFirstNameUseCase(
    private val userRepository: FetchUserProfileUseCase
) : FetchUserNameUseCase {
    override suspend fun fetchUserName(): Resource<String> {
        val result = userRepository.fetchUserProfile()
        return when (result) {
            is Resource.Success -> {
                Resource.Success(result.data.firstName)
            }

            is Resource.Error -> Resource.Error(AppError("Failed to fetch user name"))
        }
    }
}
