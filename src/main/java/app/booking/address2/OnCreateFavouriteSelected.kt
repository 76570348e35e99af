package app.booking.address2

import androidx.lifecycle.viewModelScope
import app.analytics.events2.CreateFavouriteSelected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.launchTrackEvent

/**
 * Defines what happens when the user chooses to create a favourite
 * from a given recent.
 *
 * Launch the favourites updater job if it is currently null
 */
internal class OnCreateFavouriteSelected(private val viewModel: AddressViewModel) : (Int) -> Unit {
    override fun invoke(itemPosition: Int) {
        // An out-of-range position throws rather than yielding null.
        val targetRecentId = viewModel.suggestionItemsLiveData.value?.get(itemPosition)?.id
        if (targetRecentId != null) {
            viewModel.recents.find { it.id == targetRecentId }?.let { targetRecent ->
                viewModel.launchTrackEvent(viewModel.trackAnalyticsEventUseCase, CreateFavouriteSelected)
                // Only one favourite job runs at a time; taps while one is in flight are tracked
                // but otherwise ignored.
                if (viewModel.favouriteJob == null) {
                    viewModel.favouriteJob = viewModel.viewModelScope.launch(context = Dispatchers.IO) {
                        viewModel.createFavouriteFromRecent(targetRecent)
                    }.apply {
                        // The completion handler runs on success, failure or cancellation alike.
                        invokeOnCompletion(ClearFavouriteJob(viewModel))
                    }
                }
            }
        }
    }
}
