package app.booking.deliverytype2

/**
 * isSelected is a var, so the selection can change without building a new item.
 */
data class DeliveryTypeListItemViewModel(
    val text: String? = null,
    val onClick: ((Int) -> Unit)? = null,
    var isSelected: Boolean = false
)
