/*
 * Handles a yes answer to the rating prompt: it tracks the answer, then starts opening the store.
 */
package booking.rating

import androidx.lifecycle.viewModelScope
import app.analytics.events2.AppRatingPromptYesSelected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RequestStoreRatingStep2Coroutine(private val viewModel: BookingRatingViewModel) {
    suspend operator fun invoke() {

        viewModel.eventTracker.track(AppRatingPromptYesSelected)

        // Launched on the main dispatcher in viewModelScope, so invoke returns without waiting for
        // the store step to finish.
        viewModel.viewModelScope.launch(Dispatchers.Main) { GoToStoreCoroutine(viewModel).invoke() }
    }


}
