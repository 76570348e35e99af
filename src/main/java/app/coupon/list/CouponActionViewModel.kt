package app.coupon.list

/**
 * The action row at the end of a coupon list.
 */
data class CouponActionViewModel(@JvmField val text: String, val action: () -> Unit) : CouponListItem
