/*
 * Looks up a postal code descriptor for a locale; the result may be null.
 */
package app.booking.locale.config

import app.domain.model.PostalCodeDescriptor
import java.util.Locale

interface LocaleDataSource {

    suspend fun fetchLocaleConfig(locale: Locale): PostalCodeDescriptor?
}
