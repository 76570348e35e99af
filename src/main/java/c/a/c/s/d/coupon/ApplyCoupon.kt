/*
 * Contract for applying a coupon code and returning the resulting coupon.
 */
package c.a.c.s.d.coupon

import app.domain.coupon.Coupon2
import app.domain.result.Resource

interface ApplyCoupon {

    suspend fun applyCoupon(code: String): Resource<Coupon2>

}
