package app.offer.network

import com.belronex.core.data.model.offer.Fleet
import com.belronex.core.data.model.offer.OfferType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/*
 * The [OfferApi] is responsible for performing the network calls to obtain
 * the est wait time on different offers.
 */
interface OfferApi {

    /**
     * Unlike the eta call, coordinates and lang are nullable; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET("v2/offersEta/{offerType}")
    suspend fun getOfferEta(
        @Path("offerType") type: OfferType,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("lang") lang: String?
    ): Response<List<Fleet>>
}
