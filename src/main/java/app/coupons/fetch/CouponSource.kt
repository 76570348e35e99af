/*
 * Abstracts a suspending fetch of a coupon list wrapped in Resource.
 */
package app.coupons.fetch

import app.domain.coupon.Coupon2
import app.domain.result.Resource

interface CouponSource {
    suspend fun fetchCoupons(): Resource<List<Coupon2>>
}
