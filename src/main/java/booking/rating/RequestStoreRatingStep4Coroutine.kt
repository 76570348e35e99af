/*
 * Records that the rating prompt was shown, without tracking any analytics event.
 */
package booking.rating

internal class RequestStoreRatingStep4Coroutine(private val viewModel: BookingRatingViewModel) {
    suspend operator fun invoke() {
        viewModel.ratingPromptUseCase.markRatingPromptShown()
    }
}
