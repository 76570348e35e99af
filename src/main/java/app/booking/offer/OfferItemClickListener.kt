package app.booking.offer

import android.view.View

/**
 * Click listener for an offer list item
 */
class OfferItemClickListener(val item: OfferListItemViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the item's own id to its selection callback.
        item.onOfferItemSelected(item.id)
    }
}
