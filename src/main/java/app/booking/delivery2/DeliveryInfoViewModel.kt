package app.booking.delivery2

/**
 * All text is optional; the fare stays hidden until toggled.
 */
data class DeliveryInfoViewModel(
    var customerName: String? = null,
    var orderNumber: String? = null,
    var orderType: String? = null,
    var additionalNotes: String? = null,
    var estimatedFare: String? = null,
    var isFareVisible: Boolean = false
)
