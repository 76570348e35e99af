package app.booking.map

/**
 * Sends the booking screen back to creating a booking: its navigation host starts over.
 */
object BookingCreation
