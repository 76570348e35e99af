package app.booking.offer

/**
 * A fleet chip of the offer screen: the checked chip is the chosen fleet and is not enabled, so it
 * cannot be chosen again; onClick gets the chip's position.
 */
data class CouponChipItem(
    @JvmField val label: String?,
    @JvmField val sublabel: String?,
    @JvmField var isChecked: Boolean,
    @JvmField var isEnabled: Boolean,
    val onClick: (Int?) -> Unit
)
