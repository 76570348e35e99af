/*
 * Declares suspending address lookups, each taking a language and returning a Resource. They cover
 * details for one suggestion id, addresses near a latitude/longitude point, and suggestions for a
 * search restricted to a country code.
 */
package app.data.remote

import app.domain.address.DomainAddressList
import app.domain.address.DomainAddressSuggestionList
import app.domain.result.Resource
import com.belronex.core.domain.model.address.DomainAddress

interface RemoteDataSource {
    suspend fun fetchAddressSuggestionDetails(suggestionId: String, lang: String): Resource<DomainAddress>
    /**
     * limit is optional; null is passed through as is.
     */
    suspend fun fetchAddresses(lang: String, latitude: Double, longitude: Double, limit: Int?): Resource<DomainAddressList>
    suspend fun fetchAddressSuggestions(search: String, lang: String, restrictInCountryCode: String): Resource<DomainAddressSuggestionList>
}
