package app.booking.model

import org.threeten.bp.ZonedDateTime

/** A ride that has been requested and has not yet ended: neither upcoming, finished nor cancelled. */
/** A driver has taken the booking. */
fun DomainBooking.hasDriverAssigned(): Boolean = driver != null

/**
 * A null status counts as not in progress; every status not listed, such as payment confirmation
 * or dropping off, counts as in progress.
 */
fun DomainBooking.isInProgress(): Boolean = when (status) {
    null, DomainBookingStatus.UPCOMING_BOOKING, DomainBookingStatus.CANCELLED,
    DomainBookingStatus.COMPLETED, DomainBookingStatus.UNKNOWN -> false
    else -> true
}

/** A ride that has ended: finished or cancelled. */
fun DomainBooking.isPast(): Boolean = status == DomainBookingStatus.COMPLETED || status == DomainBookingStatus.CANCELLED

/** A ride coming up now: not ended, and not booked for a later pickup. */
fun DomainBooking.isUpcoming(): Boolean = !isPast() && pickupDate?.isAfter(ZonedDateTime.now()) != true
