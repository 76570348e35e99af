/*
 * Declares the Retrofit POST that sends a fare request body and returns the raw fare response.
 */
package app.network.fare

import com.belronex.core.data.model.fare.FareResponse
import com.belronex.core.data.model.fare.FetchFareRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FareApi {

    @POST("/v1/fare")
    suspend fun fetchFare(@Body body: FetchFareRequestBody): Response<FareResponse>

}
