/*
 * Sends a verification email only when the stored user profile shows an unverified address, and
 * passes the device's default language to the repository.
 */
package app.usecase.emailverification

import app.domain.result.Resource
import app.domain.result.Result
import app.domain.user2.UserRepository
import java.util.Locale

class SendEmailVerificationUseCaseImpl(
    private val authRepository: UserRepository
) : SendEmailVerificationUseCase {

    override suspend fun send(): Result {
        // This is the language code of the default locale, such as "en"; it is forwarded to
        // verifyEmail.
        val locale = Locale.getDefault().language
        val userProfile = authRepository.getUserProfile(false)
        // Any profile result that is not Success becomes a bare Result.Error().
        return if (userProfile is Resource.Success) {
            // A null emailVerified flag means there is nothing to do, so Idle is returned rather
            // than an error.
            val isEmailVerified = userProfile.data.emailVerified ?: return Result.Idle
            return if (!isEmailVerified) {
                authRepository.verifyEmail(locale)
            } else Result.Idle
        } else Result.Error()
    }
}
