/*
 * Cell for the trailing action row, holding its text and click callback.
 */
package app.settings.favourites.list

data class FavouriteListActionViewModel(
    override val id: String? = null,
    @JvmField val text: String? = null,
    val onClick: (() -> Unit)? = null
) : FavouriteListCell
