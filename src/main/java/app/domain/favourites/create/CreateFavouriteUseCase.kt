/*
 * Declares creating a favourite from an address and type, with an optional description, and
 * reports the outcome as a FavouriteResult.
 */
package app.domain.favourites.create

import app.favourite.result.FavouriteResult
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType

interface CreateFavouriteUseCase {

    suspend fun createFavourite(
        domainAddress: DomainAddress,
        type: DomainFavouriteType,
        description: String? = null
    ): FavouriteResult
}
