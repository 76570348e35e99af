/*
 * Holds what a booking request returned: its id, whether confirmation is required, and a payment
 * secret.
 */
package app.domain.model

data class BookingRequestResponse(
    val bookingId: String?,
    val requiresConfirmation: Boolean,
    val paymentAuthorizationSecret: String?
)
