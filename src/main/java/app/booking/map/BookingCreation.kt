package app.booking.map

/**
 * Sends the booking screen back to creating a booking: its navigation host starts over.
 */
object BookingCreation

/** The booking screen's progress observer calls it a navigation refresh. */
typealias RefreshNavigationEvent = BookingCreation
