/*
 * Saves an edited favourite. It records a save analytics event chosen by the favourite's type,
 * calls the view model's edit use case, and posts the result back through the view model's
 * LiveData. Success posts FavouriteEdited and calls onEditSuccess; an error sets hasEditFailed,
 * returns to tab 0 and posts a save-failed dialog.
 */
package app.favourite.edit

import app.analytics.events.FavouriteEditAddressSaveSelected
import app.analytics.events.FavouriteEditHomeSaveSelected
import app.analytics.events.FavouriteEditWorkSaveSelected
import app.domain.result.Result
import app.resources.Event
import app.ui.base.FavouriteSaveFailedError
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

class EditFavouriteCoroutine(
    private val favourite: DomainFavourite,
    private val viewModel: EditFavouriteViewModel
) {
    suspend fun run() {
        val analyticsEvent =
            when (favourite.type) {
                DomainFavouriteType.HOME -> FavouriteEditHomeSaveSelected
                DomainFavouriteType.WORK -> FavouriteEditWorkSaveSelected
                else -> FavouriteEditAddressSaveSelected
            }

        // The event is tracked before the save, so it is recorded whether or not the save
        // succeeds.
        viewModel.trackAnalyticsEventUseCase.track(analyticsEvent)

        val result = viewModel.editFavouriteUseCase.editFavourite(favourite)
        // Idle counts as success here, and any other result posts nothing.
        when (result) {
            is Result.Idle -> {
                viewModel.navigationEvents.postValue(Event(FavouriteEdited))
                viewModel.onEditSuccess?.invoke()
            }

            is Result.Error -> {
                viewModel.hasEditFailed.postValue(true)
                viewModel.selectTab(0)
                viewModel.dialog.postValue(Event(FavouriteSaveFailedError))
            }
        }
    }
}
