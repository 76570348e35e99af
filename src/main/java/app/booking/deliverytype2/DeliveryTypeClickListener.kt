/*
 * Forwards a row click to the item's optional callback. It passes the holder's current adapter
 * position, not the position the row had when it was bound.
 */
package app.booking.deliverytype2

import android.view.View

class DeliveryTypeClickListener(
    val holder: DeliveryTypeViewHolder,
    val item: DeliveryTypeListItemViewModel
): View.OnClickListener {
    override fun onClick(view: View?) {
        item.onClick?.invoke(holder.adapterPosition)
    }

}
