/*
 * Declares setting the current booking's coupon, where a null coupon is also accepted.
 */
package app.coupon.update

import app.domain.coupon.Coupon2
import app.domain.result.Result

interface SetCurrentCouponUseCase {
    suspend fun setCurrentSelectedCoupon(coupon: Coupon2?): Result
}
