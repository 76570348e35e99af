/*
 * Posts a booking rating through the provided Retrofit API and folds the network outcome into the
 * domain Result: success becomes Idle, an HTTP error carries its parsed body, and any other
 * failure gets a fixed message.
 */
package app.ratings.network

import app.domain.rating.RatingRepository
import app.domain.result.Result
import app.error.AppError
import app.error.toAppError
import app.resources.Result.HttpError
import app.resources.Result.Success
import app.resources.Provider
import com.belronex.core.data.model.ratings.CreateRatingRequestBody

class RatingsNetworkDataSource(
    private val apiProvider: Provider<RatingsApi>,
) : RatingRepository {

    override suspend fun createRating(
        bookingId: String,
        request: CreateRatingRequestBody
    ): Result {
        // The branches match the resources Result returned by safeCall, which is a different type
        // from the domain Result this method returns.
        return when (val result = apiProvider.safeCall {
            apiProvider.get().createBookingRating(
                id = bookingId,
                request = request
            )
        }) {
            is Success -> {
                // The endpoint's body is Void, so Idle only signals that the rating was created.
                app.domain.result.Result.Idle
            }

            is HttpError -> {
                app.domain.result.Result.Error(result.errorBody.toAppError())
            }

            else -> {
                // Any other safeCall variant lands here, and only the fixed message is kept.
                app.domain.result.Result.Error(AppError("network error - unable to create booking rating"))
            }
        }
    }
}
