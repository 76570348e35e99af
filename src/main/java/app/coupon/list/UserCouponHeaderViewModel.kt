package app.coupon.list

/**
 * The title row above the user's coupons.
 */
data class UserCouponHeaderViewModel(@JvmField val text: String?) : CouponListItem
