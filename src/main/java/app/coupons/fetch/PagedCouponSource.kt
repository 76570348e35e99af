/*
 * Declares a suspending fetch returning coupons together with a selection, wrapped in Resource.
 */
package app.coupons.fetch

import app.domain.coupon.Coupon2
import app.domain.payment.ListWithSelection
import app.domain.result.Resource

interface PagedCouponSource {
    suspend fun fetchCoupons(): Resource<ListWithSelection<Coupon2>>
}
