/*
 * Records a WORK selection, then passes the clicked cell position to onFavouriteCellClicked.
 */
package app.settings.favourites

import com.belronex.core.domain.model.favourites.DomainFavouriteType

class WorkSelectedRef(private val viewModel: UserSettingsViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.trackFavouriteSelected(DomainFavouriteType.WORK)
        viewModel.onFavouriteCellClicked(p1)
    }
}
