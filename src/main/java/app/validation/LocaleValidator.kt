/*
 * Accepts a language tag only if its parsed Locale is among the runtime's available locales.
 */
package app.validation

import java.util.Locale

class LocaleValidator : StringValidator {
    override fun isValid(t: String?): Boolean {
        return if(t.isNullOrEmpty())
            false
        else {
            val locales = Locale.getAvailableLocales()
            val locale = Locale.forLanguageTag(t)
            // indexOf uses Locale equality, so every field of the parsed locale must match an
            // available one.
            val index = if(locale == null) locales.indexOfFirst { it == null } else locales.indexOf(locale)
            index >= 0
        }
    }
}
