/*
 * Forwards each click to the coupon chip handler with the index fixed at construction, ignoring
 * the clicked view.
 */
package app.navigation.booking

import android.view.View
import app.booking.offer.CouponChipItem

class IndexClickListener(
    private val handler: CouponChipItem,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        handler.onClick(index)
    }
}
