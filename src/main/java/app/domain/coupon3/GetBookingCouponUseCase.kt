package app.domain.coupon3

import app.domain.coupon.Coupon2
import app.domain.result.Resource

/**
 * Returns the coupon associated with the current booking, if available.
 */
interface GetBookingCouponUseCase {
    /**
     * A booking without a coupon is reported as an error, not as a null success.
     */
    suspend fun getCoupon(): Resource<Coupon2>
}
