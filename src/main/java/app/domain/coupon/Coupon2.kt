package app.domain.coupon

import lib.date.time.DateTime

/**
 * Every field except id is nullable, so consumers must handle coupons with no code, dates or
 * discount.
 */
data class Coupon(
    val id: String,
    val code: String?,
    val displayName: String?,
    val startDate: DateTime?,
    val expirationDate: DateTime?,
    val discountAmount: Double?,
    val discountType: DiscountType?
) {
    override fun toString(): String {
        return "DomainCoupon(id=$id, code=$code, displayName=$displayName, startDate=$startDate, " +
            "expirationDate=$expirationDate, discountAmount=$discountAmount, discountType=$discountType)"
    }
}
