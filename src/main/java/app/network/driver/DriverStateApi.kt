/*
 * Declares the Retrofit GET for driver states near a latitude and longitude, with optional limit
 * and status filters that Retrofit omits when null.
 */
package app.network.driver

import com.belronex.core.data.model.drivers.DriverState
import com.belronex.core.data.model.drivers.DriverStatusType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DriverStateApi {

    @GET("/v1/driver-states")
    suspend fun fetchDriverStates(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("limit") limit: String?,
        @Query("status") status: DriverStatusType?
    ): Response<List<DriverState>>

}
