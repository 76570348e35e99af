package app.booking.map

/**
 * Asks the booking screen for its map, which starts the booking's load once ready.
 */
object BookingHome
