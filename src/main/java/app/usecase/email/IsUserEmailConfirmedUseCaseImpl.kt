/*
 * Fetches the user profile and reduces it to its emailVerified flag. Both a failed fetch and an
 * absent flag give the same error message.
 */
package app.usecase.email

import app.domain.profile.fetch.FetchUserProfileUseCase
import app.domain.result.Resource
import app.error.AppError

class IsUserEmailConfirmedUseCaseImpl(
    private val accountRepository: FetchUserProfileUseCase,
) : IsUserEmailConfirmedUseCase {

    override suspend fun isConfirmed(): Resource<Boolean> {
        return when (val user = accountRepository.fetchUserProfile()) {
            is Resource.Error -> {
                Resource.Error(AppError("Could not fetch email confirmation status"))
            }
            is Resource.Success -> {
                // A null emailVerified is an error, not false. Only an explicit true or false
                // becomes Success.
                user.data.emailVerified?.let {
                    Resource.Success(it)
                } ?: Resource.Error(AppError("Could not fetch email confirmation status"))
            }
        }

    }
}
