/*
 * Contract for loading the available locales, wrapped in a Resource.
 */
package app.booking.locale

import app.domain.result.Resource
import java.util.Locale

interface LocaleProvider {

    suspend fun loadLocales(): Resource<List<Locale>>
}
