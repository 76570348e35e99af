/*
 * Immutable data for one favourite chip, bound into its layout, with a nullable position-taking
 * selection handler.
 */
package favourites.list

import android.graphics.drawable.Drawable

data class FavouriteItemViewModel(
    override val id: String? = null,
    @JvmField val label: String? = null,
    @JvmField val icon: Drawable? = null,
    val onItemSelected: ((Int) -> Unit)? = null
) : FavouriteItem
