package app.eta.network

import com.belronex.core.data.model.eta.EtaResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The [EtaApi] is used to call the pickup eta endpoint.
 *
 * The endpoint returns the est wait time for the given coordinates.
 */
interface EtaApi {

    /**
     * Path is relative, so it resolves against the base URL of the Retrofit instance behind the
     * provider.
     */
    @GET("v1/eta/pickup")
    suspend fun getEta(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<EtaResponse>
}
