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
     * Reverse geocoding goes through fetchPrice with stands set to 1, in the device's default
     * language.
     */
    override suspend fun fetchAddress(
        latitude: Double,
        longitude: Double
    ) = when (val fetchPriceResponse = addressRepository.fetchPrice(
        locale = Locale.getDefault().toLanguageCode(),
        latitude = latitude,
        longitude = longitude,
        stands = 1
    )) {
        is Resource.Success -> {
            // Only the first suggestion is used; an empty suggestion list becomes an error rather
            // than an exception.
            val address =
                (fetchPriceResponse.data as DomainAddressList).suggestions.getOrNull(0)
            // Both an empty result and a failed call yield the same "no address" error.
            if (address != null) Resource.Success(data = address)
            else Resource.Error(error = AppError("no address"))
        }
        else -> Resource.Error(error = AppError("no address"))
    }

}
