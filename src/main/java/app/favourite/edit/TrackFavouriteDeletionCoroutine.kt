/*
 * Records a delete-selected analytics event, chosen by the favourite's type. This is separate from
 * the delete-confirm event that DeleteFavouriteCoroutine sends.
 */
package app.favourite.edit

import app.analytics.events.FavouriteEditAddressDeleteSelected
import app.analytics.events.FavouriteEditHomeDeleteSelected
import app.analytics.events.FavouriteEditWorkDeleteSelected
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

class TrackFavouriteDeletionCoroutine(
    private val viewModel: EditFavouriteViewModel,
    private val favourite: DomainFavourite?) {

    suspend fun run() {
        // A null favourite, or any type other than HOME or WORK, falls back to the address event.
        val analyticsEvent = when (favourite?.type) {
            DomainFavouriteType.HOME -> FavouriteEditHomeDeleteSelected
            DomainFavouriteType.WORK -> FavouriteEditWorkDeleteSelected
            else -> FavouriteEditAddressDeleteSelected
        }
        viewModel.trackAnalyticsEventUseCase.track(analyticsEvent)
    }

}
