package app.payment.addmethod

import app.booking.locale.config.LocaleDataSource
import app.domain.model.PostalCodeDescriptor
import java.util.Locale

/**
 * The billing address's postal code by country: asked, with its format, for the United States, the United Kingdom
 * and Canada (the countries whose wording the form has); not asked elsewhere.
 */
class LocalePostalCodeSource : LocaleDataSource {
    override suspend fun fetchLocaleConfig(locale: Locale): PostalCodeDescriptor? = when (locale.country) {
        // Examples that match: 12345 and 12345-6789; SW1A 1AA; K1A 0B1. The patterns have no case
        // flag, so lower-case letters do not match.
        Locale.US.country -> PostalCodeDescriptor(true, Regex("\\d{5}(-\\d{4})?"))
        Locale.UK.country -> PostalCodeDescriptor(true, Regex("[A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}"))
        Locale.CANADA.country -> PostalCodeDescriptor(true, Regex("[A-Z]\\d[A-Z] ?\\d[A-Z]\\d"))
        else -> PostalCodeDescriptor()
    }
}
