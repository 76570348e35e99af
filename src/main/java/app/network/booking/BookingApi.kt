/*
 * Retrofit declarations for booking endpoints; each suspend call returns the raw Response, so
 * callers check status and body themselves. Cancel and tip updates declare Void, so no body is
 * parsed.
 */
package app.network.booking

import com.belronex.core.data.model.booking.network.Booking
import com.belronex.core.data.model.booking.network.CreateBookingRequestBody
import com.belronex.core.data.model.booking.network.CreateBookingResponse
import com.belronex.core.data.model.booking.network.RequestBookingResponse
import com.belronex.core.data.model.booking.network.UpdateBookingTipRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApi {
    @POST("v1/bookings/{bookingId}/cancel")
    suspend fun cancelBooking(@Path("bookingId") id: String): Response<Void>

    @PUT("v1/bookings/{bookingId}/tip")
    suspend fun updateBookingTip(
        @Path("bookingId") id: String,
        @Body requestBody: UpdateBookingTipRequestBody
    ): Response<Void>

    /**
     * requestBooking posts a body with no id, while confirmBooking takes the booking id in the
     * path.
     */
    @POST("v1/bookings/request")
    suspend fun requestBooking(
        @Body requestBody: CreateBookingRequestBody
    ): Response<RequestBookingResponse>

    @POST("v1/bookings/{bookingId}/confirm")
    suspend fun confirmBooking(@Path("bookingId") id: String): Response<CreateBookingResponse>

    /**
     * A null limit leaves the query parameter out, since Retrofit omits null query values.
     */
    @GET("v1/bookings/active/me")
    suspend fun getActiveBookings(
        @Query("limit") limit: String?
    ): Response<List<Booking>>
}
