/*
 * Enumerates the status values a DomainBooking can carry, including CANCELLED, COMPLETED and
 * UNKNOWN.
 */
package app.booking.model

enum class DomainBookingStatus {
    REQUIRES_PAYMENT_CONFIRMATION,
    REQUIRES_BOOKING_CONFIRMATION,
    ASSIGNING_DRIVER,
    UPCOMING_BOOKING,
    PICKING_UP,
    ARRIVED_AT_PICKUP,
    DROPPING_OFF,
    CANCELLED,
    COMPLETED,
    UNKNOWN
}
