/*
 * Long-click listener that passes the holder's adapter position to the item's optional long-press
 * callback. It returns true even when no callback is set.
 */
package app.payments.paymentmethods

import android.view.View

class ItemLongClickListener(
  private val viewHolder: PaymentMethodItemViewHolder,
  private val item: PaymentMethodItemViewModel
): View.OnLongClickListener {
  override fun onLongClick(view: View?): Boolean {
    item.onLongPress?.invoke(viewHolder.adapterPosition)
    return true
  }
}
