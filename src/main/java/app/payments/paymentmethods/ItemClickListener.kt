/*
 * Click listener that passes the holder's adapter position, read at click time, to the item's
 * optional onClick callback.
 */
package app.payments.paymentmethods

import android.view.View

class ItemClickListener(
    private val viewHolder: PaymentMethodItemViewHolder,
    private val item: PaymentMethodItemViewModel
): View.OnClickListener {
    override fun onClick(view: View?) {
        item.onClick?.invoke(viewHolder.adapterPosition)
    }
}
