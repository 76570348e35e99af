/*
 * Reads the locale from the fetched user profile and returns it only when its language passes the
 * string validator. A profile fetch error is passed through unchanged. A missing locale, or a
 * language the validator rejects, becomes a new error.
 */
package c.a.c.s.d.userlanguage

import app.domain.result.Resource
import app.domain.profile.fetch.FetchUserProfileUseCase
import app.error.AppError
import app.validation.StringValidator
import java.util.Locale

internal class FetchUserCommunicationLanguageUseCaseImpl(
    private val userRepository: FetchUserProfileUseCase,
    private val localeValidator: StringValidator,
) : FetchUserCommunicationLanguageUseCase {

    // Just map the user's profile.
    override suspend fun fetchUserCommunicationLanguage(): Resource<Locale> = when (val result = userRepository.fetchUserProfile()) {
        is Resource.Success -> when (val locale = result.data.locale) {
            // A profile without a locale is an error, with no default locale used.
            null -> Resource.Error(
                error = AppError(
                    message = "no locale specified for user",
                ),
            )

            else -> when (localeValidator.isValid(locale.language ?: "")) {
                true -> Resource.Success(data = locale)
                // The message includes the locale's text form to show which value was rejected.
                false -> Resource.Error(
                    error = AppError(
                        message = "Unable to map $locale to a locale",
                    ),
                )
            }
        }
        is Resource.Error -> result
    }
}
