/*
 * Declares accessors for the favourites flow's remote data source, logger, navigator, repository,
 * name validator and list view model. Callers depend on this interface alone, not on how an
 * implementation builds or shares these objects.
 */
package app.favourites.di

import app.data.remote.RemoteDataSource
import app.domain.favourite.FavouriteRepository
import app.favourites.navigation.FavouriteNavigator
import app.favourites.ui.FavouritesViewModel
import app.logging.Logger
import app.usecase.textvalidation.TextValidator

/**
 * What the favourites flow's component provides.
 */
interface FavouriteRoute {
    fun getAddressRepository(): RemoteDataSource
    fun getLogger(): Logger
    fun getFavouriteNavigator(): FavouriteNavigator
    fun getFavouriteRepository(): FavouriteRepository
    fun createFavouritesViewModel(): FavouritesViewModel
    fun getFavouriteNameValidator(): TextValidator
}
