package app.coupon.list

/**
 * A coupon row of the user's list: its name, its expiry text and its formatted discount.
 */
data class UserCouponItemViewModel(
    @JvmField val code: String?,
    @JvmField val date: String,
    @JvmField val discount: String?
) : CouponListItem
