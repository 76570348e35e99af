/*
 * Cell for a favourite row, holding label, address text, icon and an isAdded flag, plus a callback
 * that takes the row position.
 */
package app.settings.favourites.list

import android.graphics.drawable.Drawable

data class FavouriteListItemViewModel(
    override val id: String? = null,
    @JvmField val label: String? = null,
    @JvmField val text: String? = null,
    @JvmField val icon: Drawable? = null,
    @JvmField val isAdded: Boolean? = null,
    val onItemSelected: ((Int) -> Unit)? = null
) : FavouriteListCell
