package app.settings.favourites.list

import android.graphics.drawable.Drawable

/**
 * One favourite row. isAdded is false for the home and work placeholders.
 */
data class FavouriteListItemViewModel(
    override val id: String? = null,
    val label: String? = null,
    val text: String? = null,
    val icon: Drawable? = null,
    val isAdded: Boolean? = null,
    val onItemSelected: ((Int) -> Unit)? = null
) : FavouriteListCell
