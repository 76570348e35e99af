/*
 * Contract for listing the countries a user can choose from.
 */
package c.a.c.s.d.countries

import app.domain.result.Resource
import java.util.Locale

interface GetAvailableCountries {

    suspend fun getAvailableCountries(): Resource<List<Locale>>

}
