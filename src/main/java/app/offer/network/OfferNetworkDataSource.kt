/*
 * Fetches the fleets for an offer type from the offers ETA endpoint and maps the outcome into a
 * domain Resource. The domain offer type is converted to its network form before the call, and a
 * successful response list is converted to domain fleets.
 */
package app.offer.network

import app.booking.model.DomainFleets
import app.booking.model.OfferType2
import app.domain.result.Resource
import app.error.AppError
import app.error.toAppError
import app.offer.domain.FleetRepository
import app.resources.Provider
import app.resources.Result

/**
 * The [OfferNetworkDataSource] implements the [app.offer.domain.FleetRepository] to obtain the fleet information for
 * a given offer type.
 */
class OfferNetworkDataSource(
    private val api: Provider<OfferApi>
) : FleetRepository {

    /**
     * A Success with a null body becomes an Error, and an HTTP error carries its parsed error
     * body. Any other outcome gets a generic message.
     */
    override suspend fun fetchFleets(
        type: OfferType2,
        latitude: Double?,
        longitude: Double?,
        lang: String?
    ): Resource<DomainFleets> =
        when (val response = api.safeCall {
            api.get().getOfferEta(type.asNetworkApi(), latitude, longitude, lang)
        }) {
            is Result.Success -> response.body?.let { Resource.Success(it.asDomain()) }
                ?: Resource.Error(AppError("network response error - invalid null response body"))
            is Result.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to fetch fleets"))
        }
}
