/*
 * Redraws a RecyclerView's whole adapter when the list is non-null. The list's contents are
 * ignored, and Java callers reach the function through RecyclerViewHelper.
 */
@file:JvmName("RecyclerViewHelper")

package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.address.list.AddressListItem

fun refreshAdapter(
    view: RecyclerView,
    list: List<AddressListItem>?
) {
    list?.let {
        view.adapter?.notifyDataSetChanged()
    }
}
