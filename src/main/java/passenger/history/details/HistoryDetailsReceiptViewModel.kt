/*
 * Holds the display-ready texts for one booking receipt; every field defaults to null, so any
 * subset can be filled.
 */
package passenger.history.details

data class HistoryDetailsReceiptViewModel(
    @JvmField val vehicleInfo: String? = null,
    @JvmField val pickup: String? = null,
    @JvmField val pickupDate: String? = null,
    @JvmField val destination: String? = null,
    @JvmField val price: String? = null,
    @JvmField val isCancelled: Boolean? = null,
    val displayTipValue: String? = null
)
