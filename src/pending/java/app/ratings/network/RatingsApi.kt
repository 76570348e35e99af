package app.ratings.network

import com.belronex.core.data.model.ratings.CreateRatingRequestBody
import v.b0
import v.j0.a
import v.j0.l_2
import v.j0.p_2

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
    @l_2("/v1/ratings/bookings/{bookingId}")
    suspend fun createBookingRating(
        @p_2("bookingId") id: String,
        @a request: CreateRatingRequestBody
    ): b0<Void>
}
