package app.booking.address2

import app.analytics.events2.RecentAddressSelected
import com.belronex.core.presentation.AddressFieldType
import app.util.launchTrackEvent

/**
 * Defines what happens when the user selects an item in the UI recents list.
 *
 * Convert the position in the UI list to the ID of the recent we clicked on.
 * Find the target recent in the recents list,
 * track the selection,
 * finally set it as our pickup or destination, depending on the active field
 */
internal class OnRecentSelected(private val viewModel: AddressViewModel) : (Int) -> Unit {

    override fun invoke(itemPosition: Int) {
        // Returns silently when the list is unset or its item has no id; an out-of-range position
        // throws instead of returning.
        val targetRecentId = viewModel.suggestionItemsLiveData.value?.get(itemPosition)?.id ?: return
        // Nothing happens if no recent matches the id, so no event is tracked and the selection
        // stays open.
        viewModel.recents.find { it.id == targetRecentId }?.let { targetRecent ->
            viewModel.launchTrackEvent(viewModel.trackAnalyticsEventUseCase, RecentAddressSelected)

            // Any active field other than PICKUP, including null, writes the destination.
            if (viewModel.activeField == AddressFieldType.PICKUP) {
                viewModel.bookingState.pickup = targetRecent.address
            } else {
                viewModel.bookingState.destination = targetRecent.address
            }

            // The active field is cleared before completing the selection.
            viewModel.setActiveField(null)
            viewModel.completeSelection()
        }
    }
}
