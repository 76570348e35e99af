package app.coupon.list

/**
 * A coupon the user can pick in a list; action receives the row's position.
 */
data class CouponItemViewModel(
    val id: String? = null,
    @JvmField val name: String?,
    val action: (Int) -> Unit,
    @JvmField var isSelected: Boolean
) : CouponListItem
