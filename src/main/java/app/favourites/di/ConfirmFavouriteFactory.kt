/*
 * Builds ConfirmFavouriteViewModel instances for ViewModelProvider from dependencies handed in at
 * construction, wiring FavouriteNavigator's navigateBack and dismiss methods in as the view
 * model's onBack and onSaved callbacks. A request for any other class fails with
 * IllegalArgumentException.
 */
package app.favourites.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.favourites.navigation.FavouriteNavigator
import app.favourites.ui.confirm.ConfirmFavouriteViewModel
import app.analytics.tracking.EventTracker
import app.domain.favourites.create.CreateFavouriteUseCase
import app.usecase.textvalidation.TextValidator
import com.belronex.passengerapp.PassengerAppApplication

class ConfirmFavouriteFactory(
    private val app: PassengerAppApplication,
    private val dataSource: CreateFavouriteUseCase,
    private val presenter: FavouriteNavigator,
    private val analytics: EventTracker,
    private val resources: TextValidator,
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality is required, so a subclass is not matched; this check is what makes
        // the unchecked cast to T below hold.
        if (modelClass == ConfirmFavouriteViewModel::class.java) {
            return ConfirmFavouriteViewModel(
                app,
                dataSource,
                onBack = presenter::navigateBack,
                onSaved = presenter::dismiss,
                analytics,
                resources
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
