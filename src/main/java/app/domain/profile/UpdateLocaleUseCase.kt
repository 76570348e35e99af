/*
 * Contract for changing the locale stored on the user's profile.
 */
package app.domain.profile

import app.domain.result.Result
import java.util.Locale

interface UpdateLocaleUseCase {
    suspend fun updateLocale(locale: Locale) : Result
}
