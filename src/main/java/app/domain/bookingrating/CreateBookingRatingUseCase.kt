/*
 * Contract for creating a rating from a star value and an optional comment.
 */
package app.domain.bookingrating

import app.domain.result.Result

interface CreateBookingRatingUseCase {
    suspend fun createRating(starRating: Float, comment: String?): Result
}
