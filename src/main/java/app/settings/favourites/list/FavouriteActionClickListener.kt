/*
 * Forwards a click on an action row to the cell's onClick callback, if set.
 */
package app.settings.favourites.list

import android.view.View

internal class FavouriteActionClickListener(private val viewModel: FavouriteListActionViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.onClick?.invoke()
    }
}
