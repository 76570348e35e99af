/*
 * Holds one row's label, an optional click callback that takes its position, and whether the row
 * is selected.
 */
package app.booking.deliverytype2

data class DeliveryTypeListItemViewModel(
    @JvmField val text: String? = null,
    val onClick: ((Int) -> Unit)? = null,
    @JvmField var isSelected: Boolean = false
)
