/*
 * Declares the Retrofit endpoints for address lookup: free-text suggestion search, details for one
 * suggestion by id, and reverse geocoding from a coordinate pair. Each returns the raw Retrofit
 * Response so callers can check the status and read the error body.
 */
package app.address.network

import com.belronex.core.data.model.address.ReverseGeocodeResponse
import com.belronex.core.data.model.address.SuggestionDetailsResponse
import com.belronex.core.data.model.address.SuggestionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so latitude,
     * longitude and radius are optional and the search can run without a location bias.
     */
    @GET("v1/geo/suggestions")
    suspend fun searchSuggestions(
        @Query("search") search: String,
        @Query("lang") lang: String,
        @Query("restrictInCountryCode") restrictInCountryCode: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int?,
    ): Response<SuggestionsResponse>

    @GET("v1/geo/suggestions/{suggestionId}")
    suspend fun getSuggestionDetails(
        @Path("suggestionId") suggestionId: String,
        @Query("lang") lang: String,
    ): Response<SuggestionDetailsResponse>

    /**
     * limit is typed as a nullable String, so a null value leaves the parameter out.
     */
    @GET("v1/geo/geocoder/reverse")
    suspend fun reverseGeocode(
        @Query("lang") lang: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("limit") limit: String?,
    ): Response<ReverseGeocodeResponse>
}
