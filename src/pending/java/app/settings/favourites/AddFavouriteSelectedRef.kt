/*
 * Handles the add-custom-favourite action. It logs CreateFavouriteSelected, clears refreshJob,
 * then requests a CUSTOM favourite through onAddressSelected if that callback is set.
 */
package app.settings.favourites

import androidx.lifecycle.viewModelScope
import app.analytics.events.CreateFavouriteSelected
import app.domain.model.ParcelableDomain
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddFavouriteSelectedRef(private val viewModel: UserSettingsViewModel) : () -> Unit {
    override fun invoke() {
        // The launch is not awaited, so the callback below can run before tracking finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.trackAnalyticsEventUseCase.track(CreateFavouriteSelected)
        }
        viewModel.refreshJob = null
        viewModel.onAddressSelected?.invoke(ParcelableDomain.CreateFavourite(DomainFavouriteType.CUSTOM))
    }
}
