/*
 * Reverse geocodes by asking the remote source for addresses near a point and returning the first
 * suggestion.
 */
package c.a.c.s.d.coordinates

import app.data.remote.RemoteDataSource
import app.domain.address.DomainAddressList
import app.domain.result.Resource
import app.error.AppError
import app.util.toLanguageCode
import java.util.Locale

class FetchAddressForCoordinatesImpl(
    private val addressRepository: RemoteDataSource
) : FetchAddressForCoordinates {

    /**
     * Reverse geocoding asks for one address, in the device's default
     * language.
     */
    override suspend fun fetchAddress(
        latitude: Double,
        longitude: Double
    ) = when (val fetchPriceResponse = addressRepository.fetchAddresses(
        lang = Locale.getDefault().toLanguageCode(),
        latitude = latitude,
        longitude = longitude,
        limit = 1
    )) {
        is Resource.Success -> {
            // Data is cast to DomainAddressList; null suggestions or an empty list give null here.
            val address =
                (fetchPriceResponse.data as DomainAddressList).suggestions?.getOrNull(0)
            // No address and a failed fetch both end as the same "no address" error, so the remote
            // error itself is not passed on.
            if (address != null) Resource.Success(data = address)
            else Resource.Error(error = AppError("no address"))
        }
        else -> Resource.Error(error = AppError("no address"))
    }

}
