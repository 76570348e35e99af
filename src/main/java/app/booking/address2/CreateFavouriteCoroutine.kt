/*
 * Creates a custom favourite from a recent address on the main dispatcher and reports the outcome
 * through the view model's one-shot events. A recent with no description is skipped, and nothing
 * is posted for it. Loading and Failure both post ErrorState. Success gives the returned
 * favourite, if any, a fresh random id and posts IdleState.
 */
package app.booking.address2

import app.domain.recent.DomainRecent
import app.favourite.result.FavouriteResult
import app.resources.Event
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

suspend fun AddressViewModel.createFavouriteFromRecent(recent: DomainRecent) {
    withContext(Dispatchers.Main) {
        recent.address.description?.let { description ->
            when (val result =
                createFavouriteUseCase.createFavourite(recent.address, DomainFavouriteType.CUSTOM)) {
                is FavouriteResult.Success -> {
                    result.favourite?.id = UUID.randomUUID().toString()
                    favouriteCreatedEvent.value = Event(IdleState)
                }
                is FavouriteResult.Loading -> favouriteErrorEvent.value = Event(ErrorState)
                is FavouriteResult.Failure -> favouriteErrorEvent.value = Event(ErrorState)
            }
        }
    }
}
