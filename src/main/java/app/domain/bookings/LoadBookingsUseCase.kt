/*
 * Declares a suspending load of the first bookings page as Resource<Favourites>.
 */
package app.domain.bookings

import app.domain.favourites.Favourites
import app.domain.result.Resource

interface LoadBookingsUseCase {
    suspend fun loadFirstPageBookings() : Resource<Favourites>
}
