package passenger.history.details

/**
 * Every field defaults to null, so a partly filled receipt can still be built.
 */
data class HistoryDetailsReceiptViewModel(
    val vehicleInfo: String? = null,
    val pickup: String? = null,
    val pickupDate: String? = null,
    val destination: String? = null,
    val price: String? = null,
    val isCancelled: Boolean? = null,
    val displayTipValue: String? = null
)
