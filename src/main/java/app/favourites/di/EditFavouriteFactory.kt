/*
 * Builds EditFavouriteViewModel instances for ViewModelProvider, mapping four view model callbacks
 * onto FavouriteNavigator methods and passing along the edit and delete use cases, text validator
 * and tracker. Any other requested class fails with IllegalArgumentException.
 */
package app.favourites.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.favourites.navigation.FavouriteNavigator
import app.favourite.edit.EditFavouriteViewModel
import app.analytics.tracking.EventTracker
import app.usecase.deletefavourite.DeleteFavouriteUseCase
import app.usecase.editfavourite.EditFavouriteUseCase
import app.usecase.textvalidation.TextValidator
import com.belronex.passengerapp.PassengerAppApplication

class EditFavouriteFactory(
    private val app: PassengerAppApplication,
    private val presenter: FavouriteNavigator,
    private val mapService: EditFavouriteUseCase,
    private val geoService: DeleteFavouriteUseCase,
    private val resources: TextValidator,
    private val analytics: EventTracker
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == EditFavouriteViewModel::class.java) {
            // onCloseCallback and onEditSuccess both call presenter.onClose, so a successful edit
            // leaves through the same navigator method as closing. A successful delete calls
            // dismiss instead. The named callbacks let the remaining positional arguments follow
            // in constructor order.
            return EditFavouriteViewModel(
                app,
                onCloseCallback = presenter::onClose,
                onEditSuccess = presenter::onClose,
                onDeleteSuccess = presenter::dismiss,
                onTypeSelected = presenter::navigateToEditAddFavourite,
                mapService,
                geoService,
                resources,
                analytics
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
