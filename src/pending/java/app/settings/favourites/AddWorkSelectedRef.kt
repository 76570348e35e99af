/*
 * Handles the add-work action: records a WORK selection, clears refreshJob and requests a WORK
 * favourite through onAddressSelected if that callback is set.
 */
package app.settings.favourites

import app.domain.model.ParcelableDomain
import com.belronex.core.domain.model.favourites.DomainFavouriteType

class AddWorkSelectedRef(private val viewModel: UserSettingsViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.trackFavouriteSelected(DomainFavouriteType.WORK)
        viewModel.refreshJob = null
        viewModel.onAddressSelected?.invoke(ParcelableDomain.CreateFavourite(DomainFavouriteType.WORK))
    }
}
