package app.booking.offer

/**
 * View model for a fleet
 */
internal data class FleetViewModel(
    val id: String,
    val text: String,
    var isSelected: Boolean,
    var isSelectable: Boolean,
    val onClickListener: (position: Int) -> Unit)
