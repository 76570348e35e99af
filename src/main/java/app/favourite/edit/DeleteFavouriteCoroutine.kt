/*
 * Records a delete-confirm analytics event chosen by the favourite's type, deletes the favourite
 * through the view model's use case, and then reports the outcome through the view model. Success
 * posts a FavouriteDeleted navigation event and calls the optional success callback; an error
 * returns to tab 0 and posts a failure dialog.
 */
package app.favourite.edit

import app.analytics.events.FavouriteEditAddressDeleteConfirmSelected
import app.analytics.events.FavouriteEditHomeDeleteConfirmSelected
import app.analytics.events.FavouriteEditWorkDeleteConfirmSelected
import app.domain.result.Result
import app.resources.Event
import app.ui.base.FavouriteDeleteFailedError
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

class DeleteFavouriteCoroutine(
    private val favourite: DomainFavourite,
    private val viewModel: EditFavouriteViewModel
) {
    suspend fun run() {
        val analyticsEvent = when (favourite.type) {
            DomainFavouriteType.HOME -> FavouriteEditHomeDeleteConfirmSelected
            DomainFavouriteType.WORK -> FavouriteEditWorkDeleteConfirmSelected
            else -> FavouriteEditAddressDeleteConfirmSelected
        }

        // The event is tracked before deleting, so it is recorded even when the delete then fails.
        viewModel.trackAnalyticsEventUseCase.track(analyticsEvent)

        val result = viewModel.deleteFavouriteUseCase.deleteFavourite(favourite)
        // A result other than Idle or Error posts nothing.
        when (result) {
            is Result.Idle -> {
                // DeleteFavouriteAction runs this on an IO thread, where setValue would throw, so
                // postValue is used.
                viewModel.navigationEvents.postValue(Event(FavouriteDeleted))
                viewModel.onDeleteSuccess?.invoke()
            }
            is Result.Error -> {
                viewModel.selectTab(0)
                viewModel.dialog.postValue(Event(FavouriteDeleteFailedError))
            }
        }
    }
}
