/*
 * Carries the id of the booking that a cancel request is for.
 */
package app.domain.model

data class BookingCancelRequest(val bookingId: String)
