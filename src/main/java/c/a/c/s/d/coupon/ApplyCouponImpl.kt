/*
 * Wraps the raw code in a request body and returns the repository's coupon result unchanged.
 */
package c.a.c.s.d.coupon

import app.domain.coupon.Coupon2
import app.domain.coupon2.CouponRepository
import app.domain.result.Resource
import com.belronex.core.data.model.coupon.CouponRequestBody

class ApplyCouponImpl(
    private val couponRepository: CouponRepository
) : ApplyCoupon {
    
    override suspend fun applyCoupon(code: String): Resource<Coupon2> {
        // Only the code is set on the request.
        val couponRequestBody = CouponRequestBody(code = code)
        return couponRepository.applyCoupon(couponRequestBody)
    }

}
