/*
 * Declares one suspending call that posts a rating for a booking id and reports a Result.
 */
package app.domain.rating

import app.domain.result.Result
import com.belronex.core.data.model.ratings.CreateRatingRequestBody

interface RatingRepository {
    suspend fun createRating(bookingId: String, requestBody: CreateRatingRequestBody): Result
}
