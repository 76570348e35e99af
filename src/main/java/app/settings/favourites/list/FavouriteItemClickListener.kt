/*
 * Forwards a row click to the item's onItemSelected callback with the position captured at bind
 * time.
 */
package app.settings.favourites.list

import android.view.View

internal class FavouriteItemClickListener(private val item: FavouriteListItemViewModel, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        item.onItemSelected?.invoke(position)
    }
}
