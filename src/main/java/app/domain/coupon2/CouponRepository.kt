/*
 * Declares suspending coupon calls: a paged, filtered fetch that yields a list of Coupon2, and an
 * apply call that turns a CouponRequestBody into one Coupon2, each wrapped in a Resource.
 */
package app.domain.coupon2

import app.domain.coupon.Coupon2
import app.domain.result.Resource
import com.belronex.core.data.model.coupon.CouponRequestBody

interface CouponRepository {
    suspend fun fetchCoupons(
        page: Int,
        pageSize: Int,
        filter: String
    ): Resource<List<Coupon2>>

    suspend fun applyCoupon(requestBody: CouponRequestBody): Resource<Coupon2>
}
