/*
 * Implements CouponSource by asking the repository for page 0, with a page size of ten and the
 * "active" filter, and passes its result through unchanged.
 */
package app.coupons.fetch

import app.domain.coupon.Coupon2
import app.domain.coupon2.CouponRepository
import app.domain.result.Resource

class ActiveCouponSource(
    private val couponRepository: CouponRepository
) : CouponSource {

    override suspend fun fetchCoupons(): Resource<List<Coupon2>> {
        return couponRepository.fetchCoupons(
            page = 0,
            pageSize = 10,
            filter = "active"
        )
    }
}
