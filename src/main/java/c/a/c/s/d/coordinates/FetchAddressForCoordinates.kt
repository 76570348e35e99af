/*
 * Contract for reverse geocoding: turning a latitude and longitude into one domain address.
 */
package c.a.c.s.d.coordinates

import app.domain.result.Resource
import com.belronex.core.domain.model.address.DomainAddress

interface FetchAddressForCoordinates {

    suspend fun fetchAddress(
        latitude: Double,
        longitude: Double
    ): Resource<DomainAddress>

}
