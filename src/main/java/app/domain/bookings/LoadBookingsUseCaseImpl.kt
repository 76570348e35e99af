/*
 * Loads the first page by calling the favourites repository's getFavourites with the fixed
 * arguments 0 and 10, returning its Resource unchanged.
 */
package app.domain.bookings

import app.domain.favourite.FavouriteRepository
import app.domain.favourites.Favourites
import app.domain.result.Resource

class LoadBookingsUseCaseImpl(private val bookingRepository: FavouriteRepository) :
    LoadBookingsUseCase {
    override suspend fun loadFirstPageBookings() : Resource<Favourites> {
        return bookingRepository.getFavourites(0, 10)
    }
}
