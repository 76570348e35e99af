/*
 * Fetches the user profile and returns only its full name. A failed profile fetch becomes a new
 * error with a fixed message, and the original error details are discarded.
 */
package app.domain.fetchusername

import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.result.Resource
import app.error.AppError

public class FetchUserFullNameUseCase(
    private val userRepository: FetchUserProfileUseCase
) : FetchUserNameUseCase {
    override suspend fun fetchUserName(): Resource<String> {
        val result = userRepository.fetchUserProfile()

        return when (result) {
            is Resource.Success -> {
                Resource.Success(result.data.fullName)
            }

            is Resource.Error -> {
                Resource.Error(AppError("Failed to fetch user name"))
            }
        }
    }
}
