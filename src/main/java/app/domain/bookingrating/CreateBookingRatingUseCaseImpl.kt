/*
 * Rates the current booking by looking up the placed booking to get its id, trimming the comment,
 * and sending both to the rating repository. Each failure along the way becomes a Result.Error.
 */
package app.domain.bookingrating

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.rating.RatingRepository
import app.domain.result.Result
import app.error.AppError
import com.belronex.core.data.model.ratings.CreateRatingRequestBody

public class CreateBookingRatingUseCaseImpl(
    private val bookingRepository: FetchCurrentBookingUseCase,
    private val ratingRepository: RatingRepository,
) : CreateBookingRatingUseCase {

    override suspend fun createRating(starRating: Float, comment: String?): Result {
        // fetch the booking
        val bookingResult = bookingRepository.fetchBooking()
        // Only a placed booking with a non-null id gets through. Any other placement, or a missing
        // id, returns an error before the rating repository is called.
        val bookingId: String = if (bookingResult is BookingPlacement.PlacedBooking) {
            bookingResult.domainBooking.bookingId
                ?: return Result.Error(AppError("Current booking does not having an id"))
        } else {
            return Result.Error(AppError("Failed to get current booking"))
        }

        // sanitise rating comment
        val sanitisedComment: String? = comment?.trim()?.takeIf { it.isNotEmpty() }

        // rate the booking using the booking Id
        val ratingRequestBody = CreateRatingRequestBody(starRating, sanitisedComment)
        // The repository may return null, which is mapped to an error on the return line below.
        val result = ratingRepository.createRating(
            bookingId = bookingId ,
            requestBody = ratingRequestBody
        )

        // if null, return Error(AppError(...))
        return result ?: Result.Error(AppError("Current booking does not having an id"))
    }
}
