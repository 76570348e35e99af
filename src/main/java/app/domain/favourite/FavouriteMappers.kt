/*
 * Converts favourites between the server model and the domain model, matching the two type enums
 * by constant name.
 */
package app.domain.favourite

import app.booking.factory2.LatLngFactory
import app.booking.factory2.toCoordinates
import com.belronex.core.data.model.favourites.Favourite
import com.belronex.core.data.model.favourites.FavouriteType
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

/**
 * valueOf throws IllegalArgumentException when FavouriteType has no constant with this constant's
 * name; the reverse mapping below throws in the same way.
 */
fun DomainFavouriteType.toFavouriteType(): FavouriteType = FavouriteType.valueOf(name)

/** A favourite as the server sends it; a missing type counts as a custom one. */
fun Favourite.toDomainFavourite(): DomainFavourite = DomainFavourite(
    id = id,
    name = name.orEmpty(),
    address = DomainAddress(description = address.orEmpty(), coordinates = toCoordinates(latitude, longitude, LatLngFactory)),
    type = type?.let { DomainFavouriteType.valueOf(it.name) } ?: DomainFavouriteType.CUSTOM
)
