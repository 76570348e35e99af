/*
 * Groups an optional home and work favourite with a nullable list of custom ones; toString prints
 * all three under the DomainFavourites label.
 */
package app.domain.favourites

import com.belronex.core.domain.model.favourites.DomainFavourite

data class Favourites(
    val home: DomainFavourite?,
    val work: DomainFavourite?,
    val customs: List<DomainFavourite>?
) {
    override fun toString(): String {
        return "DomainFavourites(home=$home, work=$work, customs=$customs)"
    }
}
