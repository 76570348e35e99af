package c.a.c.s.d.userlanguage

import app.domain.result.Resource
import java.util.Locale

/**
 * A use case for fetching the [Locale] set in the user's profile.
 */
interface FetchUserCommunicationLanguageUseCase {

    /**
     * Returns an error when the profile has no locale or its language fails validation.
     */
    suspend fun fetchUserCommunicationLanguage(): Resource<Locale>
}
