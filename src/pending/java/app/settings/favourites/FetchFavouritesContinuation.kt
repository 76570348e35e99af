/*
 * Loads favourites. Only on Resource.Success does it replace home, work and the custom list, and
 * any other result leaves the existing state alone.
 */
package app.settings.favourites

import app.domain.result.Resource

internal suspend fun UserSettingsViewModel.fetchFavourites() {
    val result = fetchFavouritesUseCase.loadFirstPageBookings()
    if (result is Resource.Success) {
        // Clearing first stops repeated fetches from piling up duplicate custom favourites.
        favourites.clear()
        val fav = result.data
        homeFavourite = fav.home
        workFavourite = fav.work
        favourites.addAll(fav.customs)
    }
}
