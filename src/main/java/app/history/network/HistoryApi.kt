/*
 * Declares Retrofit endpoints for the user's paged booking history and for a single booking's
 * details; both are suspend calls that return the raw Response.
 */
package app.history.network

import com.belronex.passengerapp.presentation.history.data.model.network.history.HistoryDetailsResponse
import com.belronex.passengerapp.presentation.history.data.model.network.history.HistoryResponseItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HistoryApi {

    /**
     * Each filter value is sent as a repeated filter[] query parameter, and maxPerPage sets the
     * page size.
     */
    @GET("v1/history/me")
    suspend fun fetchHistory(
        @Query("page") page: Int,
        @Query("filter[]") filter: List<String>,
        @Query("maxPerPage") max: Int
    ): Response<List<HistoryResponseItem>>

    @GET("v1/history/details/{bookingId}")
    suspend fun fetchDetails(
        @Path("bookingId") bookingId: String,
    ): Response<HistoryDetailsResponse>
}
