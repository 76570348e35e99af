/*
 * Declares the Retrofit endpoint that fetches one booking by id as a raw response.
 */
package app.elnovia.network

import com.belronex.core.data.model.booking.network.Booking
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BookingApi {
    @GET("v1/bookings/{id}")
    suspend fun getBooking(@Path("id") id: String): Response<Booking>
}
