/*
 * Turns a click on a favourite chip into a call to that item's selection handler, passing the
 * chip's position.
 */
package favourites.list

import android.view.View

class FavouriteClickListener(
    val item: FavouriteItemViewModel,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.onItemSelected?.invoke(position)
    }
}
