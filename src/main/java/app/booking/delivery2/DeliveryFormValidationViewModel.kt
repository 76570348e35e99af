/*
 * Holds four mutable validity flags for the delivery form, each starting as true.
 */
package app.booking.delivery2

data class DeliveryFormValidationViewModel(
    var isPickupValid: Boolean = true,
    var isDeliveryValid: Boolean = true,
    var isCustomerNameValid: Boolean = true,
    var isDeliveryTypeValid: Boolean = true
)
