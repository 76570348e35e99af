/*
 * Only tracks the event for a successfully triggered rating prompt, without changing any view
 * model state.
 */
package booking.rating

import app.analytics.events2.AppRatingPromptTriggerSucceeded

internal class TrackAppStoreRatingDialogShownCoroutine(private val viewModel: BookingRatingViewModel) {
    suspend operator fun invoke() {
        viewModel.eventTracker.track(AppRatingPromptTriggerSucceeded)
    }
}
