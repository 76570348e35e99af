/*
 * Returns a fixed list of English then French locales, built from bare language tags, always as a
 * Success.
 */
package app.booking.locale

import app.domain.result.Resource
import java.util.Locale

class DefaultLocaleProvider : LocaleProvider {

    override suspend fun loadLocales(): Resource<List<Locale>> {
        val english = Locale.forLanguageTag("en")
        val french = Locale.forLanguageTag("fr")

        return Resource.Success(listOf(english, french))
    }
}
