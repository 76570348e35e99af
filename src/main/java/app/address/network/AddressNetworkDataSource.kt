/*
 * Turns AddressApi calls into domain Resource values. Each fetch method runs its API call through
 * the provider's safeCall and then maps the Result. A success with a usable body becomes
 * Resource.Success, with missing strings replaced by empty ones. An HTTP error becomes an AppError
 * built from the error body, and any other outcome becomes a generic network error. No state is
 * kept between calls beyond the injected provider.
 */
package app.address.network

import app.resources.Provider
import app.resources.Result
import app.data.remote.RemoteDataSource
import com.belronex.core.domain.model.address.DomainAddress
import app.domain.address.DomainAddressList
import app.domain.address.DomainAddressSuggestion
import app.domain.address.DomainAddressSuggestionList
import app.error.AppError
import app.error.toAppError
import app.booking.factory2.toCoordinates
import app.domain.result.Resource

class AddressNetworkDataSource(private val apiProvider: Provider<AddressApi>) :
    RemoteDataSource {

    /**
     * Resolves one suggestion id into a full address. A successful response with a null body is
     * reported as an error rather than as an empty address.
     */
    override suspend fun fetchAddressSuggestionDetails(
        suggestionId: String,
        lang: String
    ): Resource<DomainAddress> {
        return when (val result = apiProvider.safeCall {
            apiProvider.get().getSuggestionDetails(
                suggestionId, lang
            )
        }) {
            is Result.Success -> result.body?.let {
                Resource.Success(
                    data = DomainAddress(
                        description = it.description ?: "",
                        coordinates = it.coordinates.toCoordinates()
                    )
                )
            } ?: Resource.Error(AppError("network error - unexpected null response body"))
            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }
    }

    /**
     * Searches suggestions without a location bias, since latitude, longitude and radius are
     * always passed as null. A null body and a null suggestions list are reported as separate
     * error messages.
     */
    override suspend fun fetchAddressSuggestions(
        search: String,
        lang: String,
        restrictInCountryCode: String
    ): Resource<DomainAddressSuggestionList> {
        return when (val result = apiProvider.safeCall {
            apiProvider.get().searchSuggestions(
                search = search,
                lang = lang,
                restrictInCountryCode = restrictInCountryCode,
                latitude = null,
                longitude = null,
                radius = null
            )
        }) {
            is Result.Success -> result.body?.let { body ->
                body.suggestions?.let {
                    Resource.Success(
                        data = DomainAddressSuggestionList(
                            suggestions = it.filter { !it.id.isNullOrBlank() }.map { suggestion ->
                                DomainAddressSuggestion(
                                    id = suggestion.id ?: "",
                                    description = suggestion.description ?: "",
                                    coordinates = suggestion.info?.coordinates.toCoordinates()
                                )
                            },
                            source = body.source
                        )
                    )
                } ?: Resource.Error(AppError("network error - unexpected null results list in response"))
            } ?: Resource.Error(AppError("network error - unexpected null response body"))
            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }
    }

    /**
     * Reverse-geocodes a coordinate into nearby addresses. The Int limit is turned into a string,
     * so 5 is sent as "5", while null stays null.
     */
    override suspend fun fetchAddresses(
        lang: String,
        latitude: Double,
        longitude: Double,
        limit: Int?
    ): Resource<DomainAddressList> {
        return when (val result = apiProvider.safeCall {
            apiProvider.get().reverseGeocode(
                lang = lang, latitude = latitude, longitude = longitude, limit = limit?.toString()
            )
        }) {
            is Result.Success -> result.body?.let { body ->
                body.results?.let { places ->
                    Resource.Success(
                        data = DomainAddressList(
                            suggestions = places.map {
                                // Unlike the suggestion search, places are not filtered, so an
                                // entry with a missing description still appears with an empty
                                // description. The body's source is carried into the list
                                // unchanged.
                                DomainAddress(
                                    description = it.description ?: "",
                                    coordinates = it.coordinates.toCoordinates()
                                )
                            }, source = body.source
                        )
                    )
                } ?: Resource.Error(AppError("network error - unexpected null results list in response"))
            } ?: Resource.Error(AppError("network error - unexpected null response body"))
            is Result.HttpError -> Resource.Error(result.errorBody.toAppError())
            else -> Resource.Error(AppError("network error"))
        }
    }
}
