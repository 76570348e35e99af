/*
 * Holds delivery details in which only the customer name is required.
 */
package app.booking.model

data class DomainDeliveryInfo(
    val customerName: String, val orderId: String?, val additionalNotes: String?
)
