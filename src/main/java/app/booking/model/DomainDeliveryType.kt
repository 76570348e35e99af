package app.booking.model

/**
 * OTHER covers any delivery not matching the three named types.
 */
enum class DomainDeliveryType {
    GROCERY, PHARMACY, RESTAURANT, OTHER
}
