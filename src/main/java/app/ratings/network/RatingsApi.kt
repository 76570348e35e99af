package app.ratings.network

import com.belronex.core.data.model.ratings.CreateRatingRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface to access ratings-related REST APIs.
 */
interface RatingsApi {
    /**
     * Creates a rating for a booking.
     *
     * @param id       The Id of the booking to rate
     * @param request  The rating to create.
     */
    @POST("/v1/ratings/bookings/{bookingId}")
    suspend fun createBookingRating(
        @Path("bookingId") id: String,
        @Body request: CreateRatingRequestBody
    ): Response<Void>
}
