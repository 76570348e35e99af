/*
 * Carries one coupon: a required id plus an optional code, display name, start and expiration
 * times, and a discount amount and type; toString labels it DomainCoupon.
 */
package app.domain.coupon

import org.threeten.bp.ZonedDateTime

data class Coupon2(
    val id: String,
    val code: String?,
    val displayName: String?,
    val startDate: ZonedDateTime?,
    val expirationDate: ZonedDateTime?,
    val discountAmount: Double?,
    val discountType: DiscountType?
) {
    override fun toString(): String {
        return "DomainCoupon(id=$id, code=$code, displayName=$displayName, startDate=$startDate, " +
            "expirationDate=$expirationDate, discountAmount=$discountAmount, discountType=$discountType)"
    }
}
