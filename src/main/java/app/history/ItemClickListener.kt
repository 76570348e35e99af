/*
 * Forwards a row tap to the callback stored on that row's item.
 */
package app.history

import android.view.View

class ItemClickListener(val adapter: HistoryListAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.items[position].onItemSelected.invoke(position)
    }

}
