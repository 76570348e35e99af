/*
 * Builds a country list from the JVM's available locales: the device's own locale first, then one
 * locale per other country, sorted by country name.
 */
package c.a.c.s.d.countries

import app.domain.result.Resource
import java.util.Locale

class GetAvailableCountriesImpl : GetAvailableCountries {

    override suspend fun getAvailableCountries(): Resource<List<Locale>> {
        val availableLocales = Locale.getAvailableLocales()
        val currentLocale = Locale.getDefault()

        // Drops locales without a country and every locale sharing the default's display country,
        // so the default appears only once, at the top.
        val allLocales = availableLocales.filter {
            it.displayCountry != currentLocale.displayCountry
                    && !it.displayCountry.isNullOrEmpty()
        }

        // Dedupe Locales with same display country
        val distinctLocales =
            allLocales.distinctBy { locale -> locale.displayCountry }.sortedWith(
                CountryNameComparator()
            ).toMutableList()

        // Put current country at the top of list
        distinctLocales.add(0, currentLocale)

        val result = Resource.Success(distinctLocales)
        return result
    }

    /**
     * Plain string order on display names.
     */
    private class CountryNameComparator : Comparator<Locale> {
        override fun compare(o1: Locale, o2: Locale): Int {
            return compareValues(o1.displayCountry, o2.displayCountry)
        }
    }
}
