/*
 * Continues the rating flow by delegating directly to the view model's store-rating request.
 */
package booking.rating

internal class RequestStoreRatingContinuation(private val viewModel: BookingRatingViewModel) {
    suspend fun resume() = viewModel.requestStoreRating()
}
