/*
 * Handles a no answer: it tracks the answer, then has the use case record that the prompt was
 * shown.
 */
package booking.rating

import app.analytics.events2.AppRatingPromptNoSelected

internal class RequestStoreRatingStep3Coroutine(private val viewModel: BookingRatingViewModel) {
    suspend operator fun invoke() {
        viewModel.eventTracker.track(AppRatingPromptNoSelected)
        viewModel.ratingPromptUseCase.markRatingPromptShown()
    }
}
