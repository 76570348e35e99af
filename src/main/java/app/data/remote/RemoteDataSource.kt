package app.data.remote

import app.domain.address.DomainAddressList
import app.domain.address.DomainAddressSuggestionList
import app.domain.result.Resource
import com.belronex.core.domain.model.address.DomainAddress

interface RemoteDataSource {
    /**
     * Results come back wrapped in Resource, so failures are returned rather than thrown.
     */
    suspend fun searchAddress(query: String, locale: String): Resource<DomainAddress>
    /**
     * serviceId is optional; null is passed through as is.
     */
    suspend fun fetchPrice(addressId: String, latitude: Double, longitude: Double, serviceId: Int?): Resource<DomainAddressList>
    suspend fun fetchBooking(addressId: String, query: String, locale: String): Resource<DomainAddressSuggestionList>
}
