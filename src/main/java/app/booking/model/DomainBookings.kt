package app.booking.model

/** A ride that has been requested and has not yet ended: neither upcoming, finished nor cancelled. */
/** A driver has taken the booking. */
fun DomainBooking.hasDriverAssigned(): Boolean = driver != null

fun DomainBooking.isInProgress(): Boolean = when (status) {
    null, DomainBookingStatus.UPCOMING_BOOKING, DomainBookingStatus.CANCELLED,
    DomainBookingStatus.COMPLETED, DomainBookingStatus.UNKNOWN -> false
    else -> true
}
